/*
 * Posted after the spin countdown ends, it clears the countdown text and rebinds only the luck
 * row.
 */
package ir.brilabex.zangemadrese.ui.activities

import kotlinx.android.synthetic.main.activity_earn_coin.*

internal class LuckRefreshRunnable(private val activity: EarnCoinActivity) : Runnable {
        override fun run() {
            activity.apply {
                luckStatusText = null
                recycler_view?.adapter?.notifyItemChanged(luckIndex)
            }
        }
    }
