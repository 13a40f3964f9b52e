/*
 * Displays either text passed in the extra "lang-content" inside a scroll view, or a web page from
 * the extra "url", falling back to the privacy URL resource. The title comes from the extra
 * "title".
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ir.brilabex.arashana_zarin.R
import kotlinx.android.synthetic.main.activity_web_view.*
import app.util.getStringRes
import java.util.HashMap

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        toolbar_title.text = intent.getStringExtra("title")
        val url = intent.getStringExtra("url") ?: R.string.privacy_url.getStringRes()
        val content = intent.getStringExtra("lang-content")

        // Non-empty text takes priority over any URL: the text view is shown and the web view
        // hidden, so no page is loaded.
        if (!content.isNullOrEmpty()) {
            content_sv.visibility = View.VISIBLE
            content_textview.text = content
            webview.visibility = View.GONE
        } else {
            val headers = HashMap<String, String>()
            val postData = ByteArray(0)
            val method: String? = null
            if (webview.url == url) {
                webview.loadUrl("about:blank")
            } else if (method != "POST") {
                webview.loadUrl(url, headers)
            } else {
                webview.postUrl(url, postData)
            }
        }
    }
}
