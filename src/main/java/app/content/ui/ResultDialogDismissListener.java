/*
 * Confirm handler for the correct-answer dialog. It closes the stored dialog with its animation
 * and then asks the fragment to load the competition data again.
 */
package app.content.ui;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ResultDialogDismissListener implements SweetAlertDialog.OnSweetClickListener {
    public final SweetAlertDialog dialog;
    public final AnswerQuizFragment fragment;

    public ResultDialogDismissListener(SweetAlertDialog dialog, AnswerQuizFragment answerQuizFragment) {
        this.dialog = dialog;
        this.fragment = answerQuizFragment;
    }

    @Override
    public final void onClick(SweetAlertDialog clickedDialog) {
        SweetAlertDialog resultDialog = this.dialog;
        AnswerQuizFragment answerQuizFragment = this.fragment;
        // The dialog passed to onClick is not used; the stored one is closed.
        resultDialog.dismissWithAnimation();
        int state = AnswerQuizFragment.DEFAULT_STATE;
        answerQuizFragment.loadCompetitionData();
    }
}
