/*
 * Extends StyledPlayerView so its controller can be kept from showing, can get extra icon buttons
 * in its basic controls row, and can lose its overflow menu button. The controller view is found
 * by id once, on first use, which happens in onFinishInflate when a PlayerVisibilityListener is
 * attached to it. addControlButton and hideOverflowButton both work on that controller, so call
 * them only after the layout is inflated.
 */
package ir.brilabex.zangemadrese.media

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import ir.brilabex.arashana_zarin.R
import app.player.PlayerVisibilityListener

class ExoPlayerView(context: Context, attrs: AttributeSet?) :
    StyledPlayerView(context, attrs, DEFAULT_VALUE) {

    /**
     * While true, showController does nothing; a controller that is already visible is not hidden
     * by setting this.
     */
    var invisibleController: Boolean = false

    /**
     * The lookup needs the inflated layout, so the first access must come after inflation, as in
     * onFinishInflate.
     */
    val controller: StyledPlayerControlView by lazy {
        findViewById<StyledPlayerControlView>(R.id.exo_controller)
    }


    override fun showController() {
        if (!invisibleController)
            super.showController()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        controller.addVisibilityListener(PlayerVisibilityListener(this))
    }


    fun addControlButton(iconRes: Int, clickListener: View.OnClickListener) {
        val imgLayout = controller.findViewById<ViewGroup>(R.id.exo_basic_controls)

        (LayoutInflater.from(context).inflate(R.layout.exo_bottom_img_button, imgLayout, false) as ImageButton)
            .apply {
                setOnClickListener(clickListener)
                setImageResource(iconRes)
                // imageTintList exists only from API 21; on older devices the icon keeps its own
                // colours.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    imageTintList = ColorStateList.valueOf(Color.WHITE)
            }.let { imgLayout.addView(it, it.layoutParams) }
    }

    fun hideOverflowButton() {
        // The show button is taken out of the layout entirely, so nothing can open the overflow
        // menu.
        controller.findViewById<View>(R.id.exo_overflow_show).run {
            val parentView = parent as ViewGroup
            parentView.removeView(this)
        }


        // The hide button stays in the layout but is disabled and blank, so it can't be tapped or
        // seen.
        controller.findViewById<ImageView>(R.id.exo_overflow_hide).apply {
            isEnabled = false
            setImageDrawable(null)
        }
    }


    companion object {
        /**
         * Passed as defStyleAttr; 0 means no default style attribute from the theme is applied.
         */
        const val DEFAULT_VALUE = 0
    }
}
