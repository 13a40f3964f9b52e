/*
 * Sends the user to EarnCoinActivity from the no-coins dialog's OK button, and does nothing if the
 * fragment has lost its context.
 */
package app.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity

class NoCoinsEarnClickListener(
    private val fragment: SearchFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val activity = fragment.context ?: return
        activity.startActivity(Intent(activity, EarnCoinActivity::class.java))
    }
}
