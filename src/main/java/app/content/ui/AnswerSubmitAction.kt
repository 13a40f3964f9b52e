/*
 * Submits the answer at a given list position as work done under a loading dialog, and offers a
 * dialog that reveals the correct answer after a wrong choice. invoke sends the question token,
 * the chosen answer's id and the stored user token through CompetitionViewModel's api.
 * AnswerResultObserver then receives the cached result while the fragment's view lifecycle is
 * active. showWrongAnswerDialog is static, so callers need only the answers, the fragment and a
 * follow-up runnable.
 */
package app.content.ui

import app.data.viewmodel.CompetitionViewModel
import app.profile.dialogs.LoadingDialog
import app.ui.adapter.AnswersAdapter
import app.util.getFormattedString
import app.util.getStringRes
import app.util.cache
import cn.pedant.SweetAlert.SweetAlertDialog
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.AnswersModel
import ir.brilabex.zangemadrese.data.model.QuestionModel

/**
 * Implements the function type (LoadingDialog) -> Unit, so an instance can be passed wherever such
 * a block is expected.
 */
internal class AnswerSubmitAction(private val fragment: AnswerQuizFragment,
                                  private val question: QuestionModel,
                                  private val adapter: AnswersAdapter,
                                  private val position: Int,
                                  private val answers: ArrayList<AnswersModel>) :
    (LoadingDialog) -> Unit {
    override fun invoke(loadingDialog: LoadingDialog) {
        fragment.viewModelProvider.get(CompetitionViewModel::class.java).run {
            // The answer id is read from the adapter at the stored position, so that item must
            // still be there when this runs; the cast fails if it is not an AnswersModel.
            api.submitAnswer(
                question.token,
                (adapter.getItem(position) as AnswersModel).id,
                preferences.getString("token", "")!!
            ).cache(true)
                .observe(fragment.viewLifecycleOwner,
                AnswerResultObserver(
                    loadingDialog,
                    adapter,
                    position,
                    fragment,
                    answers
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun showWrongAnswerDialog(answers: ArrayList<AnswersModel>,
                                  fragment: AnswerQuizFragment,
                                  runnable: Runnable) {
            // indexOfFirst is zero-based, so adding one gives the number shown: a match at index 2
            // shows 3. With no match it returns -1, and the message shows 0.
            val correctAnswerIndex = answers.indexOfFirst { it.id == "1" } + 1 // 1 means correct answer
            val wrongAnswerMessage =
                R.string.wrong_answer_this_is_correct.getFormattedString(correctAnswerIndex.toString())
            val dialog = SweetAlertDialog(fragment.requireContext(), SweetAlertDialog.ERROR_TYPE)
            dialog.setContentText(wrongAnswerMessage)
            // Not cancelable, so the only way out is the confirm button, which dismisses the
            // dialog and then runs the given runnable.
            dialog.setCancelable(false)
            val okText = R.string.ok.getStringRes()
            dialog.setConfirmText(okText)
            dialog.setConfirmClickListener(DismissThenRunListener(dialog, runnable))
            dialog.show()
        }
    }

}
