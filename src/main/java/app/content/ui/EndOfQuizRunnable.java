/*
 * Ends the quiz screen when the fragment is attached: it shows the end-of-quiz toast, sets the
 * activity result to -1 (Activity.RESULT_OK) and finishes the activity. When the fragment is
 * detached, it does nothing.
 */
package app.content.ui;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ir.brilabex.arashana_zarin.R;

public final class EndOfQuizRunnable implements Runnable {
    public final AnswerQuizFragment fragment;

    public EndOfQuizRunnable(AnswerQuizFragment answerQuizFragment) {
        this.fragment = answerQuizFragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        int i = AnswerQuizFragment.DEFAULT_STATE;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, R.string.end_of_quiz_msg, 0).show();
            activity.setResult(-1);
            activity.finish();
        }
    }
}
