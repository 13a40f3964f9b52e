/*
 * Wraps content in a FrameLayout that can pad it left and right to a portrait 9:16 width. This
 * happens when aspect locking is active and the offered width exceeds the height. Locking applies
 * only on leanback devices or in the layout editor, and those cases also get a black background.
 */
package ir.brilabex.zangemadrese.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import ir.brilabex.arashana_zarin.R
import android.content.pm.PackageManager

/**
 * A wrapper class for view in TV mode to make sure that content will be shown properly
 */
class TVWrapperView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val aspectLocked: Boolean

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (aspectLocked && width > height) {
            // Keeps the content width at 9/16 of the height
            val padding = (width - (height * 0.5625f).toInt()) / 2
            // setPadding requests a new layout, so it is skipped when the value is unchanged to
            // avoid repeated passes.
            if (paddingLeft != padding)
                setPadding(padding, 0, padding, 0)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    init {
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TVWrapperView, 0, 0)
        try {
            val lockAspect = array.getBoolean(R.styleable.TVWrapperView_aspectLock, false)
            // A leanback device with aspectLock set to false still gets the black background but
            // stays unlocked.
            aspectLocked =
                if ((isInEditMode && lockAspect) || context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                    background = ColorDrawable(Color.BLACK)
                    lockAspect
                } else
                    false
        } finally {
            array.recycle()
        }
    }
}
