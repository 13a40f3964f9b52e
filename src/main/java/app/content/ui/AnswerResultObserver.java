/*
 * Handles the server's reply to a submitted quiz answer. The loading dialog closes first, then the
 * status code of the first answer-result entry picks the outcome. Code 100 with the chosen item's
 * id equal to "1" shows a success dialog that cannot be cancelled, and its button reloads the
 * quiz. Code 100 with any other id goes to AnswerSubmitAction's wrong-answer dialog with a reload
 * follow-up, and code 201 goes to the same dialog with a quota-failed follow-up. Code 202 shows a
 * duplicate-answer toast and reloads, and any other code shows a generic retry toast.
 */
package app.content.ui;

import android.app.Dialog;
import android.util.Log;
import cn.pedant.SweetAlert.SweetAlertDialog;
import android.widget.Toast;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.AnswersModel;
import ir.brilabex.zangemadrese.data.model.AnswersResultModel;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;

import app.ui.adapter.AnswersAdapter;
import app.profile.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.adapter.ItemListAdapter;
import app.util.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AnswerResultObserver implements androidx.lifecycle.Observer {
    public final LoadingDialog loadingDialog;
    public final AnswersAdapter adapter;
    /**
     * Position in the adapter's items of the answer the user chose; only the status-100
     * correctness check reads it.
     */
    public final int selectedIndex;
    public final AnswerQuizFragment fragment;
    /**
     * Passed on unchanged to the wrong-answer dialog.
     */
    public final ArrayList answers;

    public AnswerResultObserver(LoadingDialog loadingDialog, AnswersAdapter answersAdapter, int selectedIndex, AnswerQuizFragment answerQuizFragment, ArrayList arrayList) {
        this.loadingDialog = loadingDialog;
        this.adapter = answersAdapter;
        this.selectedIndex = selectedIndex;
        this.fragment = answerQuizFragment;
        this.answers = arrayList;
    }

    @Override
    public final void onChanged(Object o) {
        Dialog loadingDialog = this.loadingDialog;
        ItemListAdapter answersAdapter = this.adapter;
        int index = this.selectedIndex;
        AnswerQuizFragment answerQuizFragment = this.fragment;
        ArrayList arrayList = this.answers;
        // Runs before the result is looked at, so the dialog is closed on every path, including
        // the early returns.
        loadingDialog.dismiss();
        Object obj = AppExtensionsKt.resultValue(o);
        CompetitionsResponse competitionsResponse = (CompetitionsResponse) obj;
        List<AnswersResultModel> answerresult = competitionsResponse == null ? null : competitionsResponse.getAnswerresult();
        // A missing or empty list ends here. The reply's own message is shown, or the retry string
        // if it has none; if there is no reply object at all, nothing is shown.
        if (answerresult == null || answerresult.isEmpty()) {
            Object obj2 = AppExtensionsKt.resultValue(o);
            CompetitionsResponse competitionsResponse2 = (CompetitionsResponse) obj2;
            if (competitionsResponse2 != null) {
                String message = competitionsResponse2.getResultMessage();
                Toast.makeText(answerQuizFragment.requireContext(), message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        Log.d("QuizItem", Intrinsics.stringPlus("answer result: ", Integer.valueOf(answerresult.get(0).getStatus_code())));
        // Only the first entry counts; for example, a list whose first status is 201 takes the
        // quota path whatever the later entries hold.
        int status_code = answerresult.get(0).getStatus_code();
        if (status_code == 100) {
            // The selected answer with id "1" is the correct one
            if (Intrinsics.areEqual(((AnswersModel) answersAdapter.items.get(index)).getId(), String.valueOf(1))) {
                SweetAlertDialog successDialog = new SweetAlertDialog(answerQuizFragment.requireContext(), SweetAlertDialog.SUCCESS_TYPE);
                successDialog.setContentText(AppExtensionsKt.getStringRes(R.string.excellent_answer_is_correct));
                String stringRes = AppExtensionsKt.getStringRes(R.string.ok);
                successDialog.setConfirmText(stringRes);
                successDialog.setCancelable(false);
                successDialog.setConfirmClickListener(new ResultDialogDismissListener(successDialog, answerQuizFragment));
                successDialog.show();
                return;
            }
            AnswerSubmitAction.showWrongAnswerDialog(arrayList, answerQuizFragment, new ReloadQuizRunnable(answerQuizFragment));
        } else if (status_code == 201) {
            AnswerSubmitAction.showWrongAnswerDialog(arrayList, answerQuizFragment, new QuotaFailedRunnable(answerQuizFragment));
        } else if (status_code != 202) {
            Toast.makeText(answerQuizFragment.requireContext(), AppExtensionsKt.getStringRes(R.string.error_try_again), 0).show();
        } else {
            Toast.makeText(answerQuizFragment.requireContext(), AppExtensionsKt.getStringRes(R.string.answer_error_duplicate), 0).show();
            // After the toast the competition data is requested again, as the correct-answer path
            // does from its dialog.
            answerQuizFragment.loadCompetitionData();
        }
    }
}
