/*
 * API response built on BaseResponse whose product list is read from the JSON field "Product".
 */
package app.data.net

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.Product
import ir.brilabex.zangemadrese.data.remote.BaseResponse

class ProductListResponse : BaseResponse() {
    @SerializedName("Product")
    private var products: List<Product>? = null

}
