/*
 * Turns each animator tick into a time label for the lucky-round row of EarnCoinActivity, then
 * redraws only that row at luckIndex.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity
import java.util.concurrent.TimeUnit

internal class RoundLuckTimerUpdater(private val activity: EarnCoinActivity)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values, and each value is read as milliseconds.
        val millis = valueAnimator.animatedValue as Int
        var seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millis.toLong())
        var hours = 0L
        if (seconds >= 3600) {
            hours = seconds / 3600
            seconds -= hours * 3600
        }
        var minutes = 0L
        if (seconds >= 60) {
            minutes = seconds / 60
            seconds -= 60 * minutes
        }
        // The label has no zero padding. For example, 3,723,000 ms gives 3723 s, then 1 hour and
        // 123 s, then 2 minutes and 3 s, shown as "1:2:3". 65,000 ms shows as "1:5".
        val timerText = if (hours > 0) "$hours:$minutes:$seconds" else "$minutes:$seconds"
        activity.luckStatusText = timerText
        Log.d("RouncLuck", "checkRoundLuckTimer: ${activity.luckStatusText}")
        activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyItemChanged(
            activity.luckIndex
        )
    }

}
