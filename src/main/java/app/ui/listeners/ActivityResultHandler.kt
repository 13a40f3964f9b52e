/*
 * Handles an activity result passed as three untyped arguments: request code, result code and
 * optional Intent. Only RESULT_OK causes any action.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.util.mainHandler
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity

class ActivityResultHandler(private val activity: EntertainmentActivity) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val requestCode = p1 as Int
        val resultCode = p2 as Int
        val data = p3 as Intent?
        Log.d("Entertainment", "ResultCode:$resultCode")
        if (resultCode == Activity.RESULT_OK) {
            // The runnable is queued on mainHandler rather than run here, so startActivity below
            // is called first.
            mainHandler.post(FinishActivityRunnable(activity))
            activity.startActivity(Intent(activity, EntertainmentActivity::class.java))
        }
    }
}
