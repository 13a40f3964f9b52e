/*
 * Maps one category object that Gson parses, with each SerializedName giving the JSON key to read.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so an instance can be written out whole through Java serialization.
 */
data class Root(
    @SerializedName("categoryid")
    val categoryId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sortorder")
    val sortOrder: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("contentcount")
    val contentCount: Int = 0,
    @SerializedName("sku")
    val sku: String
): Serializable
