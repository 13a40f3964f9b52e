/*
 * Adds FLAG_ACTIVITY_CLEAR_TOP to the intent, keeping any flags already set.
 */
package app.ui.listeners2

import android.content.Intent

object ClearTopIntentInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val flg = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(flg)
    }
}
