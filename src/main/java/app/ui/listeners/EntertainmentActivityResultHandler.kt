/*
 * Handles activity results for EntertainmentActivity. Only RESULT_OK posts an
 * EntertainmentRestartRunnable to the main handler; the request code and other result codes are
 * ignored.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity
import app.util.mainHandler

internal class EntertainmentActivityResultHandler(private val activity: EntertainmentActivity):
    (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) mainHandler.post(EntertainmentRestartRunnable(activity))
    }

}
