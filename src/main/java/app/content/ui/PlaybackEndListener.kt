/*
 * Runs the given Runnable when the player reports the ended state; other state changes are
 * ignored.
 */
package app.content.ui

import com.google.android.exoplayer2.Player

internal class PlaybackEndListener(private val onEnded: Runnable) : Player.EventListener {
    override fun onPlaybackStateChanged(state: Int) {
        // 4: playback has ended
        if (state == 4) {
            onEnded.run()
        }
    }
}
