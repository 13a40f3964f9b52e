/*
 * Runs the supplied callback for an activity result only when it is RESULT_OK, ignoring request
 * code and data.
 */
package app.ui.fragments

import android.app.Activity
import android.content.Intent

class ActivityResultHandler(
    private val onSuccess: Runnable
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            onSuccess.run()
        }
    }
}
