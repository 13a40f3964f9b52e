/*
 * Gson-mapped product group: the JSON key grouptoken maps to token, and sortOrder defaults to 0 in
 * Kotlin calls.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

data class ProductGroup(
        @field:SerializedName("grouptoken")
        val token: String,
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("sortorder")
        val sortOrder: Int = 0
)
