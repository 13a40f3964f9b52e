/*
 * Maps a JSON response through Gson onto twelve properties, renaming only status_code and
 * status_message to camelCase. Gson fills fields without Kotlin's null checks, so a key missing
 * from the JSON leaves its non-null typed property null.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName

data class UserAffiliateResponse(
    @SerializedName("affmessage")
    val affmessage: String,
    @SerializedName("refavatar")
    val refavatar: String,
    @SerializedName("refid")
    val refid: String,
    @SerializedName("refname")
    val refname: String,
    @SerializedName("refsex")
    val refsex: String,
    @SerializedName("refusertoken")
    val refusertoken: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("status_message")
    val statusMessage: String,
    @SerializedName("userafficount")
    val userafficount: Int,
    @SerializedName("useraffid")
    val useraffid: String,
    @SerializedName("usertoken")
    val usertoken: String
)
