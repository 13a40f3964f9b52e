package ir.brilabex.zangemadrese.data.remote

import ir.brilabex.zangemadrese.data.model.UserProductResult
import k.f.e.d0.a

data class UserProductResponse(
    @field:a("userproductresult") val results: List<UserProductResult>?
) {

    val result: UserProductResult?
        get() = results?.firstOrNull()

    /**
     * A missing or empty results list counts as not valid.
     */
    fun isOk(): Boolean = result?.isvalid ?: false
}
