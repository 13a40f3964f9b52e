/*
 * Sets the app's two typefaces on views as ViewPump inflates them. intercept lets the rest of the
 * chain inflate the view first, then picks a font: boldFont for the alert dialog title, none for a
 * TextView already using either font, and normalFont otherwise. The font is applied according to
 * the view's type, and a TextView whose parent is a BaselineLayout is replaced with a
 * FontTextView. Every result passes through buildResult, which requires a non-null name and
 * context and a name matching the view's class.
 */
package app.ads2

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.updatePadding
import com.google.android.material.chip.Chip
import com.google.android.material.internal.BaselineLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.util.toPixelInt
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import ir.brilabex.arashana_zarin.R

class FontInterceptor(
    private val normalFont: Typeface,
    private val boldFont: Typeface,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val realChain = chain

        val rs = realChain.proceed(realChain.request())
        val v = rs.view

        val f: Typeface? = when {
            v?.id == R.id.alertTitle -> boldFont
            v is TextView -> {
                val f = v.typeface
                if (f == normalFont || f == boldFont) {
                    Log.d("PumpTest", "same font")
                    null
                } else {
                    normalFont
                }
            }
            else -> normalFont
        }

        if (f != null) {
            // CheckBox and TextInputEditText are TextView subclasses, so their branches must come
            // before the TextView one.
            when (v) {
                is CheckBox -> {
                    v.typeface = f
                    // Chip extends CheckBox, so it lands here; only with normalFont does its top
                    // padding grow by 4f.toPixelInt().
                    if (f === normalFont && v is Chip) {
                        v.updatePadding(top = v.paddingTop + 4f.toPixelInt())
                    }
                }
                is TextInputEditText -> {
                    v.typeface = f
                }
                is TextView -> {
                    val request = realChain.request()
                    if (request.parent is BaselineLayout) {
                        // replaced by a view whose text appearance can't reset the font
                        val v2 = FontTextView(request.context, request.attrs)
                        v2.typeface = f
                        // The name is FontTextView's class name, so buildResult's check accepts
                        // the replacement view.
                        return buildResult(v2, FontTextView::class.java.name, rs.context, rs.attrs)
                    } else {
                        v.typeface = f
                    }
                }
                is TextInputLayout -> {
                    // A typeface already on the layout is kept.
                    if (v.typeface == null) {
                        v.typeface = f
                    }
                }
                is Button -> {
                    if (v.typeface == null) {
                        v.typeface = f
                    }
                }
            }
        }
        return buildResult(v, rs.name, rs.context, rs.attrs)
    }

    private fun buildResult(view: View?, name: String?, context: Context?, attrs: AttributeSet?): InflateResult {
        check(name != null) { "name == null" }
        // A null view skips the name check.
        if (view != null && name != view.javaClass.name) {
            throw IllegalStateException("name ($name) must be the view's fully qualified name (${view.javaClass.name})")
        }
        check(context != null) { "context == null" }
        return InflateResult(view, name, context, attrs)
    }
}
