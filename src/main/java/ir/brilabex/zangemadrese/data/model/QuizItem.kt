/*
 * Pairs a question with its answers; picture mode is judged by the first answer only.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

data class QuizItem(val question: QuestionModel, val answers: ArrayList<AnswersModel>) : Serializable
{
    var isLanguagePack =false
    fun isPictureAnswers() = answers[0].aimageurl.length > 0
}
