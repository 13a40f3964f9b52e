/*
 * Gson-decoded text with a color string; color parses that string on every read, giving null when
 * missing or invalid.
 */
package app.notification.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class TextMeta constructor(
    @SerializedName("text")
    val text: String?,
    @SerializedName("color")
    val colorStr: String?
) {

    val color: Int? get() = try {
        Color.parseColor(colorStr)
    } catch (e: Exception) {
        null
    }

}
