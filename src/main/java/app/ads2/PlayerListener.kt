package app.ads2

import k.f.b.c.n1

/**
 * Holds the session only to forward playback state changes into it.
 */
class PlayerListener(private val session: PlayerSession) : n1.e {
    // playback state changes are published to the session
    override fun w(playbackState: Int) {
        session.playbackState.j(playbackState)
    }
}
