/*
 * Gson wrapper for the "userproductresult" list; only its first entry counts, and a null or empty
 * list makes isOk false.
 */
package ir.brilabex.zangemadrese.data.remote

import ir.brilabex.zangemadrese.data.model.UserProductResult
import com.google.gson.annotations.SerializedName

data class UserProductResponse(
    @field:SerializedName("userproductresult") val results: List<UserProductResult>?
) {

    val result: UserProductResult?
        get() = results?.firstOrNull()

    fun isOk(): Boolean = result?.isvalid ?: false
}
