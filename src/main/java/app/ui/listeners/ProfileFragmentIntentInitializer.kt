/*
 * Puts ProfileFragment's fully qualified class name into an intent under the "frag-name" extra.
 */
package app.ui.listeners

import android.content.Intent
import app.ui.fragments.ProfileFragment

internal object ProfileFragmentIntentInitializer: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("frag-name", ProfileFragment::class.java.name)
    }
}
