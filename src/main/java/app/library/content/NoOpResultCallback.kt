/*
 * Result callback that ignores the request code, result code and data.
 */
package app.library.content

import android.content.Intent

object NoOpResultCallback : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
