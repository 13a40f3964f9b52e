/*
 * Follow-up that asks its fragment to load the competition data again; AnswerResultObserver passes
 * it for a wrong answer under status 100.
 */
package app.content.ui;

public final class ReloadQuizRunnable implements Runnable {
    public final AnswerQuizFragment fragment;

    public ReloadQuizRunnable(AnswerQuizFragment answerQuizFragment) {
        this.fragment = answerQuizFragment;
    }

    @Override
    public final void run() {
        AnswerQuizFragment answerQuizFragment = this.fragment;
        int i = AnswerQuizFragment.DEFAULT_STATE;
        answerQuizFragment.loadCompetitionData();
    }
}
