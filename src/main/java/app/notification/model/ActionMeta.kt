/*
 * Gson-mapped notification action holding a title, type and data string, each null when absent.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

data class ActionMeta(
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: String?
)
