/*
 * Switches a speaker icon as ExoPlayer playback changes. It uses skpeaker_off while playing and
 * skpeaker_on once playback stops or finishes.
 */
package app.ads2

import androidx.appcompat.widget.AppCompatImageView
import ir.brilabex.arashana_zarin.R
import com.google.android.exoplayer2.Player

class SpeakerStateListener(private val speakerIcon: AppCompatImageView) : Player.EventListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // A true isPlaying value selects skpeaker_off, not skpeaker_on.
        speakerIcon.setImageResource(if (isPlaying) R.drawable.skpeaker_off else R.drawable.skpeaker_on)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // State 4 marks the end of playback
        if (state == 4)
            speakerIcon.setImageResource(R.drawable.skpeaker_on)
    }
}
