/*
 * Shows one NotificationItem from the "notif" extra: its title, its date and an HTML description
 * in which each hashtag becomes a link. The toolbar is given Home and Notifications routes and a
 * back action. Tapping a hashtag passes its text, with the leading #, to ActionData.parse and
 * hands the result to ActionHandler.handle.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import app.action.ActionData
import app.action.ActionHandler
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.NotificationItem
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import app.util.lazySerializableExtra
import ir.brilabex.arashana_zarin.R as ZangeR

class NotificationInfoActivity : BaseActivity() {
    
    val notification by lazySerializableExtra<NotificationItem>("notif")
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_notification_info)
        
        findViewById<SimpleToolbar>(ZangeR.id.toolbar).run {
            setDefaultRoutes(
                SimpleToolbar.Destination.Home,
                SimpleToolbar.Destination.Notifications,
            )
            setBackButtonClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        
        findViewById<AppCompatTextView>(ZangeR.id.title_text).setText(notification.title)
        findViewById<AppCompatTextView>(ZangeR.id.date).setText(notification.date)
        
        // Copying the parsed Spanned into a SpannableStringBuilder gives a mutable text that the
        // hashtag loop can add spans to.
        val builder =
            HtmlCompat.fromHtml(notification.desc, 63)
                .let { SpannableStringBuilder(it) }
        
        // Make every hashtag in the description clickable
        """#\w+""".toRegex()
            .findAll(builder, 0)
            .forEach { match ->
                Log.d("NotificationInfo", "value: ${match.value}")
                Log.d("NotificationInfo", "start: ${match.range}")
                match.range.let {
                    // IntRange is inclusive, so last + 1 gives the exclusive end that setSpan
                    // expects. For example, a match at 5..9 gets a span from 5 to 10.
                    builder.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                ActionHandler.handle(ActionData.parse(this@NotificationInfoActivity, match.value))
                            }
                        },
                        it.first,
                        it.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        findViewById<AppCompatTextView>(ZangeR.id.desc).run {
            // Without LinkMovementMethod the ClickableSpans receive no taps. BufferType.SPANNABLE
            // keeps the added spans in the displayed text.
            movementMethod = LinkMovementMethod.getInstance()
            setText(builder, TextView.BufferType.SPANNABLE)
        }
    }
}
