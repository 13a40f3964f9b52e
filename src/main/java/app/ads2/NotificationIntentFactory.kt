/*
 * Turns notification actions into PendingIntents that open a dialer, an outside viewer, the splash
 * screen or a message screen, and reports each action to analytics. createActionIntent first
 * chooses an Intent from the action type and the metadata type string. It then logs the choice,
 * sends one event through every reporter held by ReporterManager, and only then wraps the Intent
 * for an activity. Building the notification itself stays with DefaultNotificationHandler.
 */
package app.ads2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import app.analytics.reporter.ReporterManager
import app.notification.DefaultNotificationHandler
import app.notification.model.ActionMeta
import app.notification.model.NotificationData
import app.notification.type.ActionType

import ir.brilabex.zangemadrese.data.model.NotificationItem
import ir.brilabex.zangemadrese.ui.activities.NotificationInfoActivity
import ir.brilabex.zangemadrese.ui.activities.SplashActivity

internal class NotificationIntentFactory(

) : DefaultNotificationHandler() {
    override fun createActionIntent(
        context: Context,
        notificationId: Int,
        type: ActionType,
        meta: ActionMeta
    ): PendingIntent? {
        // DELETE gets an empty Intent, and action types other than DELETE, CLICK and ACTION get
        // null and therefore no PendingIntent.
        val intentResult: Intent? = when (type) {
            ActionType.DELETE -> Intent()
            // meta.type picks the target, and meta.data carries the payload. A "view" action with
            // null data yields null, and unknown types just open SplashActivity.
            ActionType.CLICK, ActionType.ACTION -> when (meta.type) {
                "dial" -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15550100000"))
                "view" -> meta.data?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
                "app_action" -> {
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.putExtra("starter-action", meta.data)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent
                }
                "openapp" -> {
                    val intent = Intent(context, SplashActivity::class.java)
                    // Appending an empty string always gives a non-null String, so a null
                    // meta.data arrives as the text "null".
                    intent.putExtra("reporttype", meta.data + "")
                    intent
                }
                "openmessage" -> {
                    val intent = Intent(context, NotificationInfoActivity::class.java)
                    // A missing title or data becomes an empty string, and the last two
                    // NotificationItem fields are always empty here.
                    intent.putExtra(
                        "notif",
                        NotificationItem(
                            meta.title ?: "",
                            meta.data ?: "",
                            "",
                            ""
                        )
                    )
                    intent
                }
                "openstore" -> {
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.putExtra("target", "store")
                    intent
                }
                else -> Intent(context, SplashActivity::class.java)
            }
            else -> null
        }
        Log.d(
            "Peaky",
            "action: $type, type=${meta.type}, data=${meta.data}, IntentResult=$intentResult"
        )
        // Reporting happens before the null check on the Intent, so actions that yield no
        // PendingIntent are still counted. Without an initialized ReporterManager the method
        // throws instead of returning.
        val reporters = (ReporterManager.instance
            ?: throw IllegalStateException("EventManager is not initialized, call init first.")).reporters
        // Every reporter is reset and given the event name before any attribute is added, and none
        // sends until all have the attribute.
        reporters.forEach {
            it.reset()
            it.setEventName("pbfnq")
        }
        reporters.forEach { reporter ->
            reporter.putAttribute(
                "recivednotif",
                "notificationId $notificationId"
            )
        }
        reporters.forEach { reporter ->
            reporter.send()
        }
        // Each notification uses its own id as request code, so intents that differ only in extras
        // do not share one PendingIntent across notifications. No intent yields no PendingIntent.
        return PendingIntent.getActivity(
            context,
            notificationId,
            intentResult ?: return null,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    }

    /**
     * Adds nothing to the parent's notification building.
     */
    override fun buildNotification(
        context: Context,
        meta: NotificationData
    ) =
        super.buildNotification(context, meta)
}
