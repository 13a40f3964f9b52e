/*
 * Adds FLAG_ACTIVITY_CLEAR_TOP. addFlags ORs it in, so earlier flags stay.
 */
package app.ui.listeners2

import android.content.Intent

object ClearTopIntentSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val flag = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(flag)
    }
}
