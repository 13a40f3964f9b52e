/*
 * Adds a token string to the shared result and user envelope, null when the response omits it.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName

class SubmitInfoResponse : BaseResponse() {
    @SerializedName("token") var token: String? = null
}
