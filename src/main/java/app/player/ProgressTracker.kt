/*
 * Polls a SimpleExoPlayer for its position and duration and pushes both, with formatted time
 * strings, to the registered listeners. The player listener starts a self-rescheduling runnable on
 * mainHandler when playback starts or the player becomes ready, and cancels it when playback
 * stops. isTracking is the single flag that both sides read. Callers add to the public listeners
 * list and must call release when done.
 */
package app.player

import android.util.Log

import app.util.mainHandler

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util

import com.google.android.exoplayer2.SimpleExoPlayer

import java.util.Formatter
import java.util.Locale

class ProgressTracker(val exoEngine: SimpleExoPlayer) {

    val tag = "ExoProgressTracker"
    val listeners = ArrayList<ProgressListener>()
    var isTracking = false
    /**
     * Both formatting calls share this builder; getStringForTime resets it and returns a new
     * String each time.
     */
    val formatBuilder = StringBuilder()
    val formatter = Formatter(formatBuilder, Locale.getDefault())

    interface ProgressListener {
        fun onProgressUpdate(currentPosition: Long, duration: Long, positionStr: String, durationStr: String)
    }

    val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Log.d(tag, "onIsPlayingChanged: $isPlaying")
            if (isPlaying) {
                // The check stops a second start, such as READY after playing has begun, from
                // launching a parallel chain of posts.
                if (!isTracking) {
                    isTracking = true
                    mainHandler.removeCallbacks(progressUpdater)
                    progressUpdater.run()
                }
            } else {
                isTracking = false
                mainHandler.removeCallbacks(progressUpdater)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.d(tag, "onPlaybackStateChanged: $playbackState")
            if (playbackState == Player.STATE_READY) {
                if (!isTracking) {
                    isTracking = true
                    mainHandler.removeCallbacks(progressUpdater)
                    progressUpdater.run()
                }
            }
        }
    }

    init {
        exoEngine.addListener(playerListener)
    }

    // Reports the position to all listeners and reschedules itself every 200 ms while tracking
    val progressUpdater = object : Runnable {
        override fun run() {
            if (!isTracking) return

            val currentPosition = exoEngine.currentPosition
            // The duration can be C.TIME_UNSET while it is still unknown and is passed on raw; a
            // position of 65000 ms formats as 1:05.
            val duration = exoEngine.duration
            listeners.forEach { listener ->
                listener.onProgressUpdate(
                    currentPosition,
                    duration,
                    Util.getStringForTime(formatBuilder, formatter, currentPosition),
                    Util.getStringForTime(formatBuilder, formatter, duration)
                )
            }

            // Checked again because a listener may stop tracking or call release during the
            // callbacks above.
            if (isTracking) {
                mainHandler.postDelayed(this, 200L)
            }
        }
    }

    fun release() {
        exoEngine.removeListener(playerListener)
        listeners.clear()
        isTracking = false
        mainHandler.removeCallbacks(progressUpdater)
    }
}
