/*
 * Gson-mapped answer result; validity, status, bonus and answer all arrive as Strings, and only
 * status_code is an Int.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

class AnswersResultModel(
    @SerializedName("isvalid") val isvalid: String,
    @SerializedName("status") val status: String,
    @SerializedName("allbonus") val allbonus: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("message") val message: String,
    @SerializedName("status_code") val status_code: Int
)
