/*
 * A WebView set up on construction with pinch zoom but no on-screen zoom buttons, DOM storage on,
 * file and content access off, and the app's chrome and view clients attached.
 */
package org.jallavex.spreaded.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

import app.core.ui.web.AppWebChromeClient
import app.core.ui.web.AppWebViewClient

class LegoWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {

    val chromeClient = AppWebChromeClient(context)
    val viewClient = AppWebViewClient(context)

    init {
        val settings = settings
        if (settings != null) {
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            // The mixed-content setting exists only from Lollipop on; there, HTTP resources on
            // HTTPS pages are always blocked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
        webChromeClient = chromeClient
        webViewClient = viewClient
    }

    /**
     * The parent result is discarded, so the soft keyboard can be shown for this view
     * automatically.
     */
    override fun onCheckIsTextEditor(): Boolean {
        super.onCheckIsTextEditor()
        return true // Always reported as a text editor
    }

    fun setHtmlTextSource(text: String) {
        // Loads the string as UTF-8 HTML with an empty base URL and no history URL.
        loadDataWithBaseURL("", text, "text/html", "UTF-8", null)
    }

    companion object {
        val DEFAULT_STYLE = 0
    }
}
