/*
 * Keeps a speaker icon in step with ExoPlayer. It shows skpeaker_off while playback runs and
 * skpeaker_on when playback pauses or ends.
 */
package app.ads2

import androidx.appcompat.widget.AppCompatImageView
import ir.brilabex.arashana_zarin.R
import com.google.android.exoplayer2.Player

class SpeakerIconListener(private val speakerIcon: AppCompatImageView) : Player.EventListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The mapping is inverted: playing selects skpeaker_off.
        speakerIcon.setImageResource(if (isPlaying) R.drawable.skpeaker_off else R.drawable.skpeaker_on)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // State 4 marks the end of playback
        if (state == 4)
            speakerIcon.setImageResource(R.drawable.skpeaker_on)
    }
}
