/*
 * Shows a shared player full screen; callers set the companion player and playerView before
 * starting this activity. onCreate takes the player off playerView, puts it on this layout's view
 * and adds exit and share control buttons. onDestroy gives the player back to playerView. onPause
 * and onResume pause playback while the screen is in the background and restart it on return,
 * except when a back press set exitRequested.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.listeners.FullScreenBackListener
import app.ui.listeners.FullScreenShareListener
import com.google.android.exoplayer2.ui.StyledPlayerView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.media.ExoPlayerView
import com.google.android.exoplayer2.SimpleExoPlayer
import ir.brilabex.arashana_zarin.R as ZangeR

class FullScreenVideoPlayerActivity : AppCompatActivity() {
    
    companion object {
        /**
         * Static state shared with the caller; if it is still null when onCreate runs, this
         * screen's view gets no player.
         */
        @JvmField var player: SimpleExoPlayer? = null
        @JvmField
        var playerView: StyledPlayerView? = null
    }
    
    override fun onBackPressed() {
        // Set before dispatching, so the onPause that follows the back press leaves playback
        // running.
        exitRequested = true
        onBackPressedDispatcher.onBackPressed()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_video_player)
        
        // Detaching here means the player is bound only to this screen's view until onDestroy
        // hands it back.
        playerView?.player = null
        findViewById<ExoPlayerView>(ZangeR.id.styled_player_view).player = player
        findViewById<ExoPlayerView>(ZangeR.id.styled_player_view).hideOverflowButton()
        findViewById<ExoPlayerView>(ZangeR.id.styled_player_view)
            .addControlButton(R.drawable.exo_styled_controls_fullscreen_exit, FullScreenBackListener(this))
        findViewById<ExoPlayerView>(ZangeR.id.styled_player_view)
            .addControlButton(R.drawable.player_share, FullScreenShareListener(this))
        findViewById<ExoPlayerView>(ZangeR.id.styled_player_view).controller.show()
    }
    
    override fun onDestroy() {
        findViewById<ExoPlayerView>(ZangeR.id.styled_player_view).player = null
        playerView?.player = player
        super.onDestroy()
    }
    
    private var exitRequested = false
    private var wasPlayingBeforePause = false
    
    override fun onPause() {
        super.onPause()
        // Pause playback while in the background, unless the activity is being left
        if (!exitRequested) {
            wasPlayingBeforePause = player?.isPlaying ?: false
            if (wasPlayingBeforePause)
                player?.playWhenReady = false
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Playback restarts only if this activity paused it. Both flags are then cleared for the
        // next pause.
        if (wasPlayingBeforePause)
            player?.playWhenReady = true
        wasPlayingBeforePause = false
        exitRequested = false
    }
}
