/*
 * Gson model of one row: its background color, order, ratio and columns.
 */
package ir.brilabex.zangemadrese.data.model.appconfig

import com.google.gson.annotations.SerializedName

data class Row (
    @SerializedName("backcolor")
    var backcolor:String,
    @SerializedName("colums")
    var  columns:List<Column>,
    @SerializedName("order")
    var  order:String,
    @SerializedName("ratio")
    var  ratio:String,
)
