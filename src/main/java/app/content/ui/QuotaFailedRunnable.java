/*
 * Closes the quiz screen after a quota failure by showing the quota-failed toast, setting the
 * result to -1 (Activity.RESULT_OK) and finishing the host activity. AnswerResultObserver passes
 * it as the wrong-answer dialog's follow-up for status 201.
 */
package app.content.ui;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ir.brilabex.arashana_zarin.R;

import app.util.AppExtensionsKt;

public final class QuotaFailedRunnable implements Runnable {
    public final AnswerQuizFragment fragment;

    public QuotaFailedRunnable(AnswerQuizFragment answerQuizFragment) {
        this.fragment = answerQuizFragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // When the fragment is detached, no toast appears and no activity is finished.
        if (activity != null) {
            Toast.makeText(activity, AppExtensionsKt.getStringRes(R.string.answer_error_quota_failed), Toast.LENGTH_SHORT).show();
            activity.setResult(-1);
            activity.finish();
        }
    }
}
