/*
 * Gson-mapped reply to an update check: whether an update exists, the new version and its message,
 * the user's market and version, and status fields, where only statusMessage may be null.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName

data class AppUpdateResponse(

    @SerializedName("hasupdate")
    val hasupdate: Boolean,

    @SerializedName("newversion")
    val newversion: String,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("status_code")
    val statusCode: Int,

    @SerializedName("status_message")
    val statusMessage: String?,

    @SerializedName("updatemessage")
    val updatemessage: String,

    @SerializedName("usermarket")
    val usermarket: String,

    @SerializedName("userversion")
    val userversion: String
)
