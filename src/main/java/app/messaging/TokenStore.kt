/*
 * Stores the FCM token in private SharedPreferences through a string preference delegate.
 */
package app.messaging

import android.content.Context
import app.sound.StringPrefDelegate

internal class TokenStore(context: Context) {

    private val prefs = context.getSharedPreferences("peakyprefs", Context.MODE_PRIVATE)

    var fcmToken: String? by StringPrefDelegate(prefs, null, null)

}
