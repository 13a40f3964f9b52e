/*
 * Gson-mapped question record that is Serializable, so it can be passed whole. An image or sound
 * counts as present whenever its URL string is non-empty.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuestionModel(
    @SerializedName("questionid")
    val questionid: String,
    @SerializedName("qtext")
    val qtext: String,
    @SerializedName("qfileurl")
    val fileUrl: String,
    @SerializedName("qimageurl")
    val imageUrl: String,
    @SerializedName("falsebonus")
    val falsebonus: String,
    @SerializedName("truebonus")
    val truebonus: String,
    @SerializedName("token")
    val token:String,
    @SerializedName("lastupdate")
    val lastupdate:String)
    : Serializable
{

    // Only the length is checked, so a string of just whitespace still counts as an image.
    val hasImage: Boolean
        get() = imageUrl.length > 0

    val hasSound: Boolean
        get() = fileUrl.length > 0
}
