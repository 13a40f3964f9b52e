/*
 * Puts the privacy policy title and text, both read from string resources, into an intent under
 * the "title" and "lang-content" extras.
 */
package app.ui.fragments

import android.content.Intent
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R

object PrivacyPolicyIntentInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("title", R.string.privacy_policy.getStringRes())
        intent.putExtra("lang-content", R.string.privacy_content.getStringRes())
    }
}
