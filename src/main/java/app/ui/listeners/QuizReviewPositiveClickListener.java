/*
 * Confirms spending coins on the quiz review screen. OK shows a loading dialog that runs
 * QuizReviewLoadAction with the reward view model and the activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.RewardViewModel;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;

public final class QuizReviewPositiveClickListener implements DialogInterface.OnClickListener {
    public final QuizReviewActivity activity;
    public final RewardViewModel profileViewModel;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final QuizReviewActivity activity;
        final RewardViewModel profileViewModel;
        activity = this.activity;
        profileViewModel = this.profileViewModel;
        // The reward view model comes from the code that built this listener and is passed on, not
        // fetched again, so the action works on that same instance.
        LoadingDialog.showLoadingDialog(activity, new QuizReviewLoadAction(profileViewModel, activity));
    }

    public QuizReviewPositiveClickListener(QuizReviewActivity activity, RewardViewModel profileViewModel) {
        this.activity = activity;
        this.profileViewModel = profileViewModel;
    }

}
