package app.ui.listeners2

import androidx.appcompat.widget.AppCompatImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import k.f.b.c.n1

class ToolbarPlayerListener(val toolbar: SimpleToolbar) : n1.c {

    /**
     * The icon is the opposite of isOn: true shows skpeaker_off and false shows skpeaker_on.
     */
    override fun k0(isOn: Boolean) {
        val voiceButton = toolbar.findViewById<AppCompatImageView>(id.menu_voice)
        val iconRes =
            if (isOn) R.drawable.skpeaker_off
            else R.drawable.skpeaker_on

        voiceButton.setImageResource(iconRes)
    }

    /**
     * Only state 4 resets the icon. Other states leave it unchanged.
     */
    override fun w(state: Int) {
        // state 4: playback ended
        if (state == 4) {
            val voiceButton = toolbar.findViewById<AppCompatImageView>(id.menu_voice)
            val iconRes = R.drawable.skpeaker_on
            voiceButton.setImageResource(iconRes)
        }
    }

}
