/*
 * Keeps the toolbar's voice button icon in step with an ExoPlayer. It shows skpeaker_off while
 * playing and skpeaker_on otherwise, and resets to skpeaker_on once playback ends.
 */
package app.ui.listeners2

import androidx.appcompat.widget.AppCompatImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import com.google.android.exoplayer2.Player

class ToolbarPlayerListener(val toolbar: SimpleToolbar) : Player.Listener {

    /**
     * The button is looked up on every event, not cached. If menu_voice is absent the lookup
     * returns null and setImageResource throws.
     */
    override fun onIsPlayingChanged(isOn: Boolean) {
        val voiceButton = toolbar.findViewById<AppCompatImageView>(id.menu_voice)
        val iconRes =
            if (isOn) R.drawable.skpeaker_off
            else R.drawable.skpeaker_on

        voiceButton.setImageResource(iconRes)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // state 4: playback ended
        if (state == 4) {
            // Sets skpeaker_on here as well as on the isPlaying change.
            val voiceButton = toolbar.findViewById<AppCompatImageView>(id.menu_voice)
            val iconRes = R.drawable.skpeaker_on
            voiceButton.setImageResource(iconRes)
        }
    }

}
