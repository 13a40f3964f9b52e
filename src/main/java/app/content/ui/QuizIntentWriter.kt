/*
 * Fills the intent for the next quiz screen by putting under "utt" a copy of the fragment's
 * UserTapTrack. In that copy, the quiz item is the first question paired with the answers from the
 * competition response. It throws if questions is empty, if resultValue(result) is not a
 * CompetitionsResponse, or if its answers are null.
 */
package app.content.ui

import android.content.Intent
import app.util.resultValue
import ir.brilabex.zangemadrese.data.model.QuestionModel
import ir.brilabex.zangemadrese.data.model.QuizItem
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse

internal class QuizIntentWriter(private val fragment: AnswerQuizFragment,
                                private val questions: MutableList<QuestionModel>,
                                private val result: Any?) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.userTapTrack.run {
            intent.putExtra(
                    "utt",
                    copy(
                            quizItem = QuizItem(
                                    question = questions[0],
                                    answers = (resultValue(result) as CompetitionsResponse).answers!!
                            )
                    )
            )
        }
    }
}
