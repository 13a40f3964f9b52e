/*
 * Opens the earn-coin activity from the neutral button of the spend-coins dialog on the quiz
 * review screen. It ignores which dialog and which button fired.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;

public final class QuizReviewEarnCoinDialogListener implements DialogInterface.OnClickListener {
    public final QuizReviewActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final QuizReviewActivity activity;
        activity = this.activity;
        activity.startActivity(new Intent(activity, EarnCoinActivity.class));
    }

    public QuizReviewEarnCoinDialogListener(QuizReviewActivity activity) {
        this.activity = activity;
    }

}
