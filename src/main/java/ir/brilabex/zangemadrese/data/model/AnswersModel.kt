/*
 * Serializable answer record that Gson fills, each property taken from the JSON key named in its
 * annotation.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class AnswersModel(
    @SerializedName("id") val id: String,
    @SerializedName("atext") val atext: String,
    @SerializedName("afileurl") val afileurl: String,
    @SerializedName("aimageurl") val aimageurl: String
):Serializable
