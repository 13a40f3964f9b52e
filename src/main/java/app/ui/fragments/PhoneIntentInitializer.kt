/*
 * Puts the profile's mobile number into an intent under the "phone" extra.
 */
package app.ui.fragments

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.Profile

class PhoneIntentInitializer(
    private val profile: Profile,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("phone", profile.mobile)
    }
}
