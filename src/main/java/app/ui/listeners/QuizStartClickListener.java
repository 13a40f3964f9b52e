/*
 * Forwards a click from another view to the start_quiz text view. callOnClick invokes the listener
 * registered on start_quiz directly, so both views trigger the same start logic.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QuizStartClickListener implements View.OnClickListener {
    public final QuizReviewActivity activity;

    public QuizStartClickListener(QuizReviewActivity quizReviewActivity) {
        this.activity = quizReviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizReviewActivity quizReviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizReviewActivity, "this$0");
        ((AppCompatTextView) quizReviewActivity.findViewById(R$id.start_quiz)).callOnClick();
    }
}
