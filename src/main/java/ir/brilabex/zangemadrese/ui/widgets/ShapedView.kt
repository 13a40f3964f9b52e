/*
 * Fills a path with either a solid color or a two-stop linear gradient. The path is a plain
 * rectangle or a rectangle whose bottom edge bows downward by curveSize. XML attributes read in
 * init seed the shape, color mode, gradient direction, colors and curve size. The path and the
 * paint's shader are rebuilt together in onSizeChanged, which the color setters also call
 * directly, while onDraw only fills the cached path. While attached and skinAware, the view keeps
 * a skin observer registered on SkinManager.selectedSkin.
 */
package ir.brilabex.zangemadrese.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.Observer
import app.skin.SkinManager
import ui.skin.ShapedViewSkinObserver
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.SkinItem

/**
 * View with ability of drawing itself in different shapes and colors.
 */
class ShapedView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    companion object {
        /**
         * Draws its contents in a rectangular shape.
         */
        const val DEFAULT_SHAPE = 0

        /**
         * Draws its contents with a curved bottom edge.
         */
        private const val SHAPE_BORDER_BOTTOM = 1
    }

    /**
     * Read only in onSizeChanged, so a new value shows once the path is rebuilt by a size change
     * or a color setter.
     */
    var shape: Int = 0
        set(shape) {
            field = shape
            requestLayout()
        }
    /**
     * Has no custom setter and is read in onSizeChanged as the depth of the bottom curve. It is in
     * pixels when it comes from the curveSize dimension attribute.
     */
    var curveSize = 0f

    // 1 draws a solid color, anything else a two-color gradient
    var colorMode = 1
        set(colorMode) {
            field = colorMode
            requestLayout()
        }

    // Gradient direction as a numpad key: 3 is diagonal, 6 is horizontal
    var gradientAngleNumpad = 2
        set(gradientAngleNumpad) {
            field = gradientAngleNumpad
            requestLayout()
        }
    /**
     * Holds the start and end colors. A solid color stores the same value twice, so a horizontal
     * gradient over them still paints one color. onSizeChanged never reads colorMode.
     */
    private val colors = IntArray(2)
    private val path: Path = Path()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Whether this view needs to observe selected skin or not.
     */
    var skinAware = true
        set(skinAware) {
            field = skinAware
            // Removing first keeps a single registration. When the view is not attached,
            // onAttachedToWindow does the registering instead.
            if (!skinAware)
                SkinManager.selectedSkin.removeObserver(skinObserver)
            else if (isAttachedToWindow) {
                SkinManager
                    .selectedSkin.removeObserver(skinObserver)
                SkinManager.selectedSkin.observeForever(skinObserver)
            }
        }
    private val skinObserver: Observer<SkinItem> = ShapedViewSkinObserver(this)

    fun setGradientColors(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        colors[0] = startColor
        colors[1] = endColor
        // Calls onSizeChanged with the current size so the shader is rebuilt with the new colors
        // before the next draw.
        onSizeChanged(width, height, width, height)
        invalidate()
        requestLayout()
        forceLayout()
    }

    fun setSolidColor(@ColorInt color: Int) {
        colors[0] = color
        colors[1] = color
        onSizeChanged(width, height, width, height)
        invalidate()
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (skinAware)
            SkinManager.selectedSkin.observeForever(skinObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the observer whatever skinAware is; LiveData ignores removal of an observer it
        // does not hold.
        SkinManager.selectedSkin.removeObserver(skinObserver)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        path.reset()
        when (shape) {
            DEFAULT_SHAPE -> {
                path.moveTo(0f, 0f)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(0f, height.toFloat())
                path.lineTo(0f, 0f)

            }
            SHAPE_BORDER_BOTTOM -> {
                val midPoint = width * .5f
                // Worked example: width 200, height 100 and curveSize 20 end both side edges at y
                // 80 with the control point at (100, 100), so the curve's lowest point, at x 100,
                // is y 90.
                val ySpike = height.toFloat() - curveSize
                path.moveTo(0f, 0f)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), ySpike)
                path.quadTo(midPoint, height.toFloat(), 0f, ySpike)
                path.lineTo(0f, 0f)

            }

        }
        // Only 6 and 3 set a shader. Any other value, including the default 2, clears the shader
        // and fills with the first color.
        when (gradientAngleNumpad) {
            // Value 6 spans left to right along y 0, and value 3 spans the diagonal from top left
            // to bottom right. CLAMP repeats the end colors beyond those points.
            6 -> {
                paint.shader = LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    colors, null, Shader.TileMode.CLAMP
                )
            }
            3 -> {
                paint.shader = LinearGradient(
                    0f, 0f, width.toFloat(), height.toFloat(),
                    colors, null, Shader.TileMode.CLAMP
                )
            }
            else -> {
                paint.shader = null
                paint.color = colors[0]
            }
        }

        super.onSizeChanged(width, height, oldWidth, oldHeight)
    }

    /**
     * Runs after the property initializers above, so skinObserver already exists. Width and height
     * are still 0 here, so the path built by the color setters has zero size until the first
     * layout calls onSizeChanged.
     */
    init {
        paint.style = Paint.Style.FILL

        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ShapedView, 0, 0)

        try {
            shape = array.getInteger(R.styleable.ShapedView_shape, DEFAULT_SHAPE)
            colorMode =
                array.getInteger(
                    R.styleable.ShapedView_colorMode,
                    1
                )
            gradientAngleNumpad =
                array.getInteger(R.styleable.ShapedView_gradientAngleNumpad, 2)
            if (colorMode == 1) {
                setSolidColor(array.getColor(R.styleable.ShapedView_solidColor, 0))
            } else {
                setGradientColors(
                    array.getColor(
                        R.styleable.ShapedView_gradientStartColor,
                        0
                    ),
                    array.getColor(
                        R.styleable.ShapedView_gradientEndColor,
                        0
                    )
                )
            }
            // Read after the colors are set, so it first takes effect at the first size change.
            curveSize = array.getDimension(R.styleable.ShapedView_curveSize, 0f)
        } finally {
            array.recycle()
        }
    }
}
