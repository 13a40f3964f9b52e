/*
 * Reads the private and public read flags of content from preferences. A flag that was never set
 * reads as false.
 */
package app.data.viewmodel

import android.app.Application

class ReadStatusViewModel(application: Application) : BaseViewModel(application) {
    fun isPrivateRead(contentId: String) = preferences.getBoolean("priv-$contentId-read", false)

    fun isPublicRead(contentId: String) = preferences.getBoolean("pub-$contentId-read", false)
}
