/*
 * Handles clicks on the submit button for one quiz question. While the fragment's isQuizLoading
 * flag is set, a click only requests the competition data again. Otherwise an answer must be
 * selected, and then a loading dialog is shown that runs AnswerSubmitAction with the chosen index.
 */
package app.content.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.QuestionModel;

import app.ui.adapter.AnswersAdapter;
import app.profile.dialogs.LoadingDialog;
import app.util.AppExtensionsKt;

import java.util.ArrayList;

public final class AnswerSubmitClickListener implements View.OnClickListener {
    public final AnswerQuizFragment fragment;
    public final AnswersAdapter adapter;
    public final QuestionModel question;
    public final ArrayList answers;

    public AnswerSubmitClickListener(AnswerQuizFragment answerQuizFragment, AnswersAdapter answersAdapter, QuestionModel questionModel, ArrayList arrayList) {
        this.fragment = answerQuizFragment;
        this.adapter = answersAdapter;
        this.question = questionModel;
        this.answers = arrayList;
    }

    @Override
    public final void onClick(View v) {
        AnswerQuizFragment answerQuizFragment = this.fragment;
        AnswersAdapter answersAdapter = this.adapter;
        QuestionModel questionModel = this.question;
        ArrayList arrayList = this.answers;
        int i = AnswerQuizFragment.DEFAULT_STATE;
        // Checked before the selection, so a click during loading never submits an answer.
        if (answerQuizFragment.isQuizLoading) {
            answerQuizFragment.loadCompetitionData();
            return;
        }
        int selectedIndex = answersAdapter.getSelectedIndex();
        // A negative index means no answer is chosen, so the user is asked to pick one and nothing
        // is sent.
        if (selectedIndex < 0) {
            Toast.makeText(answerQuizFragment.requireContext(), AppExtensionsKt.getStringRes(R.string.choose_answer_message), 0).show();
            return;
        }
        Context context = answerQuizFragment.requireContext();
        // The index is read at click time and handed to the action, so changing the selection
        // later does not alter this submission.
        LoadingDialog.Companion.showLoadingDialog(context, new AnswerSubmitAction(answerQuizFragment, questionModel, answersAdapter, selectedIndex, arrayList));
    }
}
