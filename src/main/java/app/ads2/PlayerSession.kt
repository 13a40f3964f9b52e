/*
 * Holds one playback's state: its URI, an optional player and progress tracker, and the playback
 * state as LiveData, exposed read-only via playbackStateLive.
 */
package app.ads2

import android.content.Context
import androidx.lifecycle.LiveData
import app.player.ProgressTracker
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer

class PlayerSession(val context: Context, val uri: String) {
    val playbackState = MutableLiveData<Int>()

    val playbackStateLive: LiveData<Int> = this.playbackState

    var adsLoader: ProgressTracker? = null
    var adsLoaderState: ProgressTracker.ProgressListener? = null
    var player: ExoPlayer? = null

    init {
        // Starts at 1, ExoPlayer's STATE_IDLE.
        this.playbackState.value = 1
    }
}
