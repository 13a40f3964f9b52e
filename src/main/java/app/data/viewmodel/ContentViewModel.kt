/*
 * Keeps viewed, full-viewed and quiz-passed flags for content in preferences, under keys made of
 * an ID plus a suffix. It also forwards content fetches and view marks to the API. markViewed
 * writes the local flags before the network call, so they are set whatever the call returns.
 */
package app.data.viewmodel

import app.util.cache
import android.app.Application
import androidx.lifecycle.LiveData
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.remote.BaseResponse
import ir.brilabex.zangemadrese.data.remote.ContentResponse

class ContentViewModel(application: Application) : BaseViewModel(application) {
    fun isViewed(contentId: String) = preferences.getBoolean("$contentId-viewed", false)

    fun isFullViewed(id: String) = preferences.getBoolean("$id-full-viewed", false)

    fun getContent(contentId: String): LiveData<Result<ContentResponse>> = api.getContentById(contentId).cache(true)

    /**
     * Example: related contents a and b, with only a viewed, leave the bundle unmarked. This
     * call's own contentId counts only if it is in the list and was already viewed.
     */
    fun markViewed(contentId: String, bundleName: String?, relatedContent: List<RemoteContent>? = null): LiveData<Result<BaseResponse>> {
        if (relatedContent != null) {
            // An empty list marks the bundle full-viewed at once; a null list skips the bundle
            // check.
            if (relatedContent.isEmpty() || relatedContent.all { isViewed(it.contentId) }) {
                // A null bundleName gives the key "null-full-viewed".
                preferences.edit().putBoolean("$bundleName-full-viewed", true).apply()
            }
        }

        if (!isViewed(contentId)) {
            preferences.edit().putBoolean("$contentId-viewed", true).apply()
        }
        val token = preferences.getString("token", "")!!
        return api.markContentViewed(contentId, token).cache(true)
    }

    fun markQuizPassed(parentContentId: String) {
        preferences.edit().putBoolean("$parentContentId-quiz-passed", true).apply()
    }
}
