/*
 * Handles the outcome of a request for one entertainment item whose reply is a
 * ProductListResponse. The observer first closes the loading dialog, then unwraps the result. It
 * then either opens the item as a video lesson or shows a toast. The loading dialog, activity and
 * item are captured at construction so the observer can act whenever the LiveData emits.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.data.net.ProductListResponse;
import app.profile.dialogs.LoadingDialog;
import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EntertainmentResultObserver implements Observer<Object> {
    public final LoadingDialog loadingDialog;
    public final EntertainmentActivity activity;
    public final RemoteContent item;

    public EntertainmentResultObserver(LoadingDialog loadingDialog, EntertainmentActivity entertainmentActivity, RemoteContent remoteContent) {
        this.loadingDialog = loadingDialog;
        this.activity = entertainmentActivity;
        this.item = remoteContent;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object result) {
        Dialog ld = this.loadingDialog;
        EntertainmentActivity this$0 = this.activity;
        RemoteContent item = this.item;
        Object r = result;
        Intrinsics.checkNotNullParameter(ld, "$ld");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The dialog is dismissed first on every emission, so the spinner closes whether the
        // request succeeded or failed.
        ld.dismiss();
        Intrinsics.checkNotNullExpressionValue(r, "r");
        // A Result.Failure is turned into null so that the ProductListResponse cast below never
        // sees it.
        Object obj = AppExtensionsKt.resultValue(r);
        // a failed result carries no response
        if (obj instanceof kotlin.Result.Failure) {
            obj = null;
        }
        ProductListResponse response = (ProductListResponse) obj;
        // Success needs a non-null response whose isResultOK() is true. A null or not-OK response
        // falls through to the message branch.
        if ((response == null || !response.isResultOK()) ? false : true) {
            EntertainmentActivity.Companion.openVideoLesson(this$0, item);
            return;
        }
        // This repeats the same unwrapping as above before deciding what message to show.
        Object obj2 = AppExtensionsKt.resultValue(r);
        if (obj2 instanceof kotlin.Result.Failure) {
            obj2 = null;
        }
        ProductListResponse r2 = (ProductListResponse) obj2;
        // A failed result leaves r2 null, and nothing is shown. A not-OK response shows its own
        // result message, or the generic try-again text when that message is null.
        if (r2 != null) {
            String message = r2.getResultMessage();
            Toast.makeText(this$0, message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
