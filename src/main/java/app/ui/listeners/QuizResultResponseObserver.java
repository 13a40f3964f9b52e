/*
 * Handles the server reply to activating the online quiz from the review screen. It first closes
 * the loading dialog. On an OK ProductListResponse it marks the activity's intent with
 * "online-quiz-activated" and clicks start_quiz programmatically. On a non-OK response it toasts
 * the server message or a generic error.
 */
package app.ui.listeners;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.data.net.ProductListResponse;
import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class QuizResultResponseObserver implements Observer {
    public final QuizReviewActivity activity;
    public final LoadingDialog loadingDialog;

    public QuizResultResponseObserver(LoadingDialog loadingDialog, QuizReviewActivity quizReviewActivity) {
        this.loadingDialog = loadingDialog;
        this.activity = quizReviewActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Dialog dialog = this.loadingDialog;
        QuizReviewActivity quizReviewActivity = this.activity;
        Object result = obj;
        Intrinsics.checkNotNullParameter(dialog, "$ld");
        Intrinsics.checkNotNullParameter(quizReviewActivity, "this$0");
        // Dismissed before the result is inspected, so the dialog closes for success, failure and
        // a null result alike.
        dialog.dismiss();
        Intrinsics.checkNotNullExpressionValue(result, "r");
        ProductListResponse productListResponse = (ProductListResponse) AppExtensionsKt.resultValue(result);
        if (productListResponse != null && productListResponse.isResultOK()) {
            // The extra is set before callOnClick so it is already on the intent when start_quiz's
            // click handler runs.
            quizReviewActivity.getIntent().putExtra("online-quiz-activated", true);
            ((AppCompatTextView) quizReviewActivity.findViewById(R$id.start_quiz)).callOnClick();
            return;
        }
        // Unwrapped again; a null value here means no response was delivered, so no toast is
        // shown.
        ProductListResponse failedResponse = (ProductListResponse) AppExtensionsKt.resultValue(result);
        if (failedResponse != null) {
            String message = failedResponse.getResultMessage();
            Toast.makeText(quizReviewActivity, message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
