package app.content.ui;

/**
 * Button handler for the correct-answer dialog. It calls d(false) on that dialog, then reloads
 * competition data.
 */
public final class ResultDialogDismissListener implements i.a.a.d_2.c {
    public final i.a.a.d_2 dialog;
    public final AnswerQuizFragment fragment;

    public ResultDialogDismissListener(i.a.a.d_2 dialog, AnswerQuizFragment answerQuizFragment) {
        this.dialog = dialog;
        this.fragment = answerQuizFragment;
    }

    @Override
    public final void a(i.a.a.d_2 clickedDialog) {
        i.a.a.d_2 resultDialog = this.dialog;
        AnswerQuizFragment answerQuizFragment = this.fragment;
        resultDialog.d(false);
        int state = AnswerQuizFragment.DEFAULT_STATE;
        answerQuizFragment.loadCompetitionData();
    }
}
