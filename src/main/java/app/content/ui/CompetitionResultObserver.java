/*
 * Acts on a competition-data reply by ending the quiz, showing an error, or moving to the quiz
 * screen. The loading dialog closes first. The status code comes from the reply's single result
 * and the question list from the reply itself. Status 201 or 409 runs the fragment's
 * playbackEndRunnable before the list is looked at. Otherwise a missing or empty list shows the
 * reply's message, and a non-empty list starts QuizActivity, with the intent filled by
 * QuizIntentWriter, and finishes the current activity.
 */
package app.content.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.QuestionModel;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import ir.brilabex.zangemadrese.ui.activities.QuizActivity;

import app.profile.dialogs.LoadingDialog;
import app.util.AppExtensionsKt;

import java.util.List;

public final class CompetitionResultObserver implements androidx.lifecycle.Observer {
    public final LoadingDialog loadingDialog;
    public final AnswerQuizFragment fragment;

    public CompetitionResultObserver(LoadingDialog loadingDialog, AnswerQuizFragment answerQuizFragment) {
        this.loadingDialog = loadingDialog;
        this.fragment = answerQuizFragment;
    }

    @Override
    public final void onChanged(Object o) {
        Integer num;
        Dialog loadingDialog = this.loadingDialog;
        AnswerQuizFragment answerQuizFragment = this.fragment;
        loadingDialog.dismiss();
        Object obj = AppExtensionsKt.resultValue(o);
        // A failed Result counts as no response, so both the question list and the status code
        // become null.
        CompetitionsResponse competitionsResponse = (CompetitionsResponse) obj;
        List<QuestionModel> question = competitionsResponse == null ? null : competitionsResponse.getQuestion();
        Object obj2 = AppExtensionsKt.resultValue(o);
        BaseResponse baseResponse = (CompetitionsResponse) obj2;
        BaseResponse.Result singleResult;
        if (baseResponse != null && (singleResult = baseResponse.getSingleResult()) != null) {
            num = singleResult.getStatusCode();
        } else {
            num = null;
        }
        // The status check wins over the question list; a reply with code 409 and ten questions
        // still goes to playbackEndRunnable.
        if ((num != null && num.intValue() == 201) || (num != null && num.intValue() == 409)) {
            answerQuizFragment.playbackEndRunnable.run();
        } else if (question == null || question.isEmpty()) {
            Object obj3 = AppExtensionsKt.resultValue(o);
            CompetitionsResponse competitionsResponse2 = (CompetitionsResponse) obj3;
            // With no reply object, no toast appears and the screen stays as it is.
            if (competitionsResponse2 != null) {
                String message = competitionsResponse2.getResultMessage();
                Toast.makeText(answerQuizFragment.requireContext(), message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
            }
        } else {
            FragmentActivity activity = answerQuizFragment.getActivity();
            // A detached fragment has no activity, so the switch to the quiz screen is skipped
            // without any message.
            if (activity != null) {
                QuizIntentWriter intentWriter = new QuizIntentWriter(answerQuizFragment, question, o);
                Intent intent = new Intent(activity, QuizActivity.class);
                // The writer fills the intent before it is started, and it receives the raw
                // observed value as well as the question list.
                intentWriter.invoke(intent);
                activity.startActivity(intent);
                // Finishing right after the start leaves the new quiz screen in place of the
                // current one.
                activity.finish();
            }
        }
    }
}
