/*
 * Gson model of one column inside a Row of the app config; each property is bound to its JSON key
 * by SerializedName.
 */
package ir.brilabex.zangemadrese.data.model.appconfig

import com.google.gson.annotations.SerializedName

data class Column(
    @SerializedName("action")
    var action: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("menuid")
    var menuid: String,
    @SerializedName("order")
    var order: String,
    @SerializedName("ratio")
    var ratio: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("dynamic_content")
    var dynamicContent: DynamicContent? = null
)
