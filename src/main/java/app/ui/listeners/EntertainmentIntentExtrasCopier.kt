/*
 * Copies every extra from the activity's launching intent into the intent it is given.
 */
package app.ui.listeners

import android.content.Intent
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity

internal class EntertainmentIntentExtrasCopier(private val activity: EntertainmentActivity):
    (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtras(activity.intent)
    }

}
