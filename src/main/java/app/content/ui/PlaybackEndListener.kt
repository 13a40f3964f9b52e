package app.content.ui

import k.f.b.c.n1

internal class PlaybackEndListener(private val onEnded: Runnable) : n1.c {
    override fun w(state: Int) {
        // 4: playback has ended
        if (state == 4) {
            onEnded.run()
        }
    }
}
