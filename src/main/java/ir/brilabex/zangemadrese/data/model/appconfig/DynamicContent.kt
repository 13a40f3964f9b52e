/*
 * Gson model for a column's dynamic_content block: a type string plus an optional list of images,
 * each paired with an integer target.
 */
package ir.brilabex.zangemadrese.data.model.appconfig

import com.google.gson.annotations.SerializedName

data class DynamicContent(
    @SerializedName("type")
    val type: String,

    @SerializedName("class_images")
    var classImages: List<ClassImage>?

) {
    data class ClassImage(
        @SerializedName("target")
        val target: Int,
        @SerializedName("image")
        val image: String
    )
}
