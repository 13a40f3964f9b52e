/*
 * A text view whose two setTextAppearance overloads do nothing, so applying a text appearance
 * cannot replace its typeface.
 */
package app.ads2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(
        context,
        attrs
    ) {
    override fun setTextAppearance(resId: Int) {}
    override fun setTextAppearance(context: Context, resId: Int) {}
}
