/*
 * Adds FLAG_ACTIVITY_CLEAR_TOP to an intent and sets the "target" extra to "store".
 */
package app.ui.listeners

import android.content.Intent

object SetStoreTargetLambda : (Intent) -> Unit {

    override fun invoke(dest: Intent) {
        dest.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("target", "store")
    }
}
