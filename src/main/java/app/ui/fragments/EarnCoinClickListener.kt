/*
 * Opens EarnCoinActivity from the earn-coin button of the buy-confirmation dialog; if the fragment
 * has no context, the click does nothing.
 */
package app.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity

class EarnCoinClickListener(
    private val host: SearchFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val appCompatActivity = host.context ?: return
        appCompatActivity.startActivity(Intent(appCompatActivity, EarnCoinActivity::class.java))
    }

}
