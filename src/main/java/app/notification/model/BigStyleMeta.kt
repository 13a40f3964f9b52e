/*
 * Gson-mapped big-style settings, pairing a BigStyleType with a picture string; either is null
 * when missing.
 */
package app.notification.model

import app.notification.type.BigStyleType
import com.google.gson.annotations.SerializedName

data class BigStyleMeta constructor(
    @SerializedName("type")
    val type: BigStyleType?,
    @SerializedName("picture")
    val picture: String?
)
