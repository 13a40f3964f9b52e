/*
 * Top-level Gson model of the config: a list of Row entries.
 */
package ir.brilabex.zangemadrese.data.model.appconfig

import com.google.gson.annotations.SerializedName

data class HomeItems(
    @SerializedName("rows")
    var rows:List<Row>,

)
