/*
 * Passed to Intent.also to attach the notification item as the "notif" extra.
 */
package app.ui.fragments

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.NotificationItem

internal class NotificationExtraSetter(private val item: NotificationItem) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("notif", item)
    }
}
