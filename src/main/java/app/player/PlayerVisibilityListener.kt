package app.player

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import ir.brilabex.zangemadrese.media.ExoPlayerView

/** Keeps the controller hidden while the player view asks for an invisible controller. */
class PlayerVisibilityListener(private val playerView: ExoPlayerView) : StyledPlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        if (visibility == View.VISIBLE && playerView.invisibleController) playerView.hideController()
    }
}
