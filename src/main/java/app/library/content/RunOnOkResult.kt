/*
 * Result callback that posts its action to the main handler when the result code is RESULT_OK and
 * ignores every other result.
 */
package app.library.content

import android.app.Activity
import android.content.Intent
import app.util.mainHandler

class RunOnOkResult(private val action: Runnable) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) mainHandler.post(action)
    }
}
