package app.ads2

import android.content.Context
import androidx.lifecycle.LiveData
import app.player.ProgressTracker
import h.r.u
import k.f.b.c.t0

class PlayerSession(val context: Context, val uri: String) {
    val playbackState = u<Int>()

    /**
     * Read-only view of playbackState for observers outside the session.
     */
    val playbackStateLive: LiveData<Int> = this.playbackState

    var adsLoader: ProgressTracker? = null
    var adsLoaderState: ProgressTracker.ProgressListener? = null
    var player: t0? = null

    /**
     * 1 is passed before any listener reports a state.
     */
    init {
        this.playbackState.l(1)
    }
}
