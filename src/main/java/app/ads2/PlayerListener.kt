package app.ads2

import com.google.android.exoplayer2.Player

/**
 * Holds the session only to forward playback state changes into it.
 */
class PlayerListener(private val session: PlayerSession) : Player.Listener {
    // playback state changes are published to the session
    override fun onPlaybackStateChanged(playbackState: Int) {
        session.playbackState.postValue(playbackState)
    }
}
