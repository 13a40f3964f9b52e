/*
 * Gson-mapped product record. Every field, including price and isfeatured, is kept as a String, so
 * numeric or boolean use needs parsing. The annotations target backing fields.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

class Product(
        @field:SerializedName("producttoken")
        val producttoken: String,
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("price")
        val price: String,
        @field:SerializedName("imageurl")
        val imageurl: String,
        @field:SerializedName("description")
        val description: String,
        @field:SerializedName("iconurl")
        val iconurl: String,
        @field:SerializedName("isfeatured")
        val isfeatured: String
)
