/*
 * Horizontal header bar with a title that can be set at runtime and a notification icon. The
 * icon's click handler is attached once the inflated children exist.
 */
package ir.brilabex.zangemadrese.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.listeners2.HeaderNotificationsClickListener
import ir.brilabex.arashana_zarin.R

class HeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  style: Int = DEFAULT_STYLE
): LinearLayoutCompat(context, attrs, style) {
    init {
        orientation = HORIZONTAL
    }
    /**
     * menu_notif exists only after inflation finishes, so the listener is attached here rather
     * than in init. The listener receives the header itself.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<AppCompatImageView>(R.id.menu_notif).setOnClickListener(HeaderNotificationsClickListener(this))
    }
    fun setTitle(text: CharSequence) {
        findViewById<AppCompatTextView>(R.id.header_title).apply { setText(text) }
    }
    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
