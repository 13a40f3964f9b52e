/*
 * Seeks the player only when the user drags the bar. It sets the shared seeking flag while a touch
 * is active, and PurchaseBookProgressListener reads that flag so it does not overwrite the bar
 * during a drag.
 */
package app.ui.listeners

import android.widget.SeekBar
import app.ads2.PlayerSession
import kotlin.jvm.internal.Ref

internal class PlayerSeekBarListener(private val player: PlayerSession,
                                     private val seeking: Ref.BooleanRef):
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) player.player?.seekTo(progress.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        seeking.element = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seeking.element = false
    }

}
