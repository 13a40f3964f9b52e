package app.content.ui

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.QuestionModel
import ir.brilabex.zangemadrese.data.model.QuizItem
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse

internal class QuizIntentWriter(private val fragment: AnswerQuizFragment,
                                private val questions: MutableList<QuestionModel>,
                                private val result: Result<CompetitionsResponse>) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.userTapTrack.run {
            intent.putExtra(
                    "utt",
                    copy(
                            quizItem = QuizItem(
                                    question = questions[0],
                                    answers = result.getOrNull()!!.answers!!
                            )
                    )
            )
        }
    }
}
