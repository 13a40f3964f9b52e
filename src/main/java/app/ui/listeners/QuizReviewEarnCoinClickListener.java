/*
 * Opens the earn-coin activity when OK is tapped on the no-coins dialog of the quiz review screen.
 * Neither the dialog nor the button index is read.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;

public final class QuizReviewEarnCoinClickListener implements DialogInterface.OnClickListener {
    public final QuizReviewActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final QuizReviewActivity activity;
        activity = this.activity;
        activity.startActivity(new Intent(activity, EarnCoinActivity.class));
    }

    public QuizReviewEarnCoinClickListener(QuizReviewActivity activity) {
        this.activity = activity;
    }

}
