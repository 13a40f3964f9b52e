/*
 * Supplies, as a function object, the StyledPlayerControlView under exo_controller in the given
 * player view, looking it up again on every call.
 */
package app.player

import com.google.android.exoplayer2.ui.StyledPlayerControlView

import ir.brilabex.zangemadrese.media.ExoPlayerView
import ir.brilabex.arashana_zarin.R

class ControllerViewProvider(private val playerView: ExoPlayerView) : () -> StyledPlayerControlView {
    override fun invoke(): StyledPlayerControlView {
        return playerView.findViewById<StyledPlayerControlView>(R.id.exo_controller)
    }
}
