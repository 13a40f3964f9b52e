package app.content.ui

import app.data.viewmodel.CompetitionViewModel
import app.profile.dialogs.LoadingDialog
import app.ui.adapter.AnswersAdapter
import app.util.getFormattedString
import app.util.getStringRes
import app.util.cache
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.AnswersModel
import ir.brilabex.zangemadrese.data.model.QuestionModel

internal class AnswerSubmitAction(private val fragment: AnswerQuizFragment,
                                  private val question: QuestionModel,
                                  private val adapter: AnswersAdapter,
                                  private val position: Int,
                                  private val answers: ArrayList<AnswersModel>) :
    (LoadingDialog) -> Unit {
    override fun invoke(loadingDialog: LoadingDialog) {
        fragment.viewModel<CompetitionViewModel>().run {
            api.submitAnswer(
                token = question.token,
                answerId = (adapter.getItem(position) as AnswersModel).id,
                userToken = preferences.getString("token", "")!!
            ).cache(true)
                .observe(fragment.viewLifecycleOwner,
                AnswerResultObserver(
                    loadingDialog = loadingDialog,
                    adapter = adapter,
                    selectedPosition = position,
                    fragment = fragment,
                    answers = answers
                )
            )
        }
    }

    companion object {
        fun showWrongAnswerDialog(answers: ArrayList<AnswersModel>,
                                  fragment: AnswerQuizFragment,
                                  runnable: Runnable) {
            val correctAnswerIndex = answers.indexOfFirst { it.id == "1" } + 1 // 1 means correct answer
            val wrongAnswerMessage =
                R.string.wrong_answer_this_is_correct.getFormattedString(correctAnswerIndex.toString())
            val dialog = i.a.a.d_2(fragment.requireContext(), 1)
            dialog.h(wrongAnswerMessage)
            dialog.setCancelable(false)
            val okText = R.string.ok.getStringRes()
            dialog.s = okText
            dialog.F?.text = okText
            dialog.Q = WrongAnswerConfirmListener(dialog, runnable)
            dialog.show()
        }
    }

}
