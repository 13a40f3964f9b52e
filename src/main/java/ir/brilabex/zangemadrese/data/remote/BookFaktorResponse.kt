/*
 * Wraps the invoice results read from the "userfaktorresult" key and judges validity from the
 * first entry only.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.UserProductResult
import java.io.Serializable

data class BookFaktorResponse(@SerializedName("userfaktorresult") val results: List<UserProductResult>?):Serializable {
    fun getResult() = if (results.isNullOrEmpty()) null else results[0]
    fun isOk(): Boolean {
        // A null or empty list gives false here, while BaseResponse.isOk treats a missing result
        // as valid.
        val item = getResult() ?: return false
        return item.isvalid
    }
}
