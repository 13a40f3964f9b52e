/*
 * Serializable answer holding text, an image value and an id.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

class QuizAnswer(val text: String = "", val image: Int = 0, val id: String = "") : Serializable
{
}
