/*
 * Puts StoreFragment's class name into an intent under "frag-name", the same way
 * ProfileFragmentIntentInitializer does.
 */
package app.ui.listeners

import android.content.Intent
import app.ui.fragments.StoreFragment

internal object StoreFragmentIntentInitializer: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("frag-name", StoreFragment::class.java.name)
    }
}
