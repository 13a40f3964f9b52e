/*
 * Adds the "product" list to the inherited fields; data-class equality compares only the products.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.RemoteProduct

data class ProductsResponse(@SerializedName("product") val products: List<RemoteProduct>?) : BaseResponse()
