/*
 * Copies the playback position onto the seekbar, but skips updates while the shared seeking flag
 * is set. The position is cast to Int, so the bar's progress uses the same units as the tracker's
 * position, and the seek listener sends those units back to seekTo.
 */
package app.ui.listeners

import androidx.appcompat.widget.AppCompatSeekBar
import app.player.ProgressTracker
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity
import kotlin.jvm.internal.Ref

internal class PurchaseBookProgressListener(private val seeking: Ref.BooleanRef,
                                            private val activity: PurchaseBookActivity):
    ProgressTracker.ProgressListener {
    override fun onProgressUpdate(
        realPosition: Long,
        duration: Long,
        positionText: String,
        durationText: String,
    ) {
        if (! seeking.element) activity.findViewById<AppCompatSeekBar>(R.id.seekbar).progress = realPosition.toInt()
    }

}
