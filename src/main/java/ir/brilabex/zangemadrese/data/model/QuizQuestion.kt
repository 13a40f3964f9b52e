/*
 * Serializable question with type, text, answers, optional image and sound; SoundItem pairs title
 * with sound.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

data class QuizQuestion(val type: Int, val questionText: String, val quizAnswers: ArrayList<QuizAnswer>, val image: Int = 0, val sound: SoundItem? = null) : Serializable
{
    data class SoundItem(val title: String, val sount: Int = 0) : Serializable
}
