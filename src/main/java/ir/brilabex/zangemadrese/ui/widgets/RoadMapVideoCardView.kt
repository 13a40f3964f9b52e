/*
 * Constrains a CardView to a maximum box and then lets CardView measure itself with the adjusted
 * specs. The width it is offered becomes an upper bound no larger than maxWidth. The height is
 * forced to exactly the smaller of the offered height and maxHeight.
 */
package ir.brilabex.zangemadrese.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import app.util.toPixelInt

class RoadMapVideoCardView(context: Context, attrs: AttributeSet?):CardView(context,attrs){
    /**
     * Computed on first access and then cached, so toPixelInt runs at most once per view for each
     * limit.
     */
    private val maxWidthLazy = lazy { 160.toPixelInt() }
    private val maxHeightLazy = lazy { 100.toPixelInt() }
    private val maxWidth
        get() = maxWidthLazy.value
    private val maxHeight
        get() = maxHeightLazy.value

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is capped at maxWidth and only used as an upper bound
        val newWidthSpec: Int
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        newWidthSpec = if (width > maxWidth) {
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
        }

        val newHeightSpec: Int
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // The incoming mode is ignored and only the size is used. For example, an offered height
        // of 80 below maxHeight yields EXACTLY 80, and an UNSPECIFIED spec of size 0 yields
        // EXACTLY 0.
        newHeightSpec = if (height > maxHeight) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        } else {
            MeasureSpec.makeMeasureSpec(
                height,
                MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(newWidthSpec, newHeightSpec)
    }

}
