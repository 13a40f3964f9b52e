/*
 * Handles deletion and click broadcasts from notifications, each carrying id and title extras.
 * Both paths log the pair and build an id/title map for non-blank titles. A click also unwraps the
 * Intent in the next-intent extra and launches it as an activity.
 */
package ir.brilabex.zangemadrese.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import ir.brilabex.arashana_zarin.R

class NotificationHandlerBroadcastReceiver : BroadcastReceiver() {

    val tag = "NotificationHandler"
    override fun onReceive(context: Context, intent: Intent) {
        Log.d(
            tag,
            "onReceive: ${intent}, ${intent.getStringExtra("id")}, ${intent.getStringExtra("title")}"
        )
        if (intent.action == "notif-deleted") {
            // Both extras are force-unwrapped, so a broadcast of either action that lacks id or
            // title throws here.
            val notifId = intent.getStringExtra("id")!!
            val notifTitle = intent.getStringExtra("title")!!
            Log.d(
                "reporter",
                "notificationDeleted: $notifId, $notifTitle"
            )
            if (notifTitle.trim().isNotEmpty()) {
                val pairs = arrayOf("id" to notifId, "title" to notifTitle)
                context.getString(R.string.event_notifDeleted)
                // The event payload is built here but not sent anywhere
                if (pairs.isNotEmpty()) {
                    mapOf(*pairs)
                }
            }
        } else if (intent.action == "notif-clicked") {
            val notifId = intent.getStringExtra("id")!!
            val notifTitle = intent.getStringExtra("title")!!
            Log.d(
                "reporter",
                "notificationClicked: $notifId, $notifTitle"
            )
            if (notifTitle.trim().isNotEmpty()) {
                val pairs = arrayOf("id" to notifId, "title" to notifTitle)
                context.getString(R.string.event_notifClicked)
                // The event payload is built here but not sent anywhere
                if (pairs.isNotEmpty()) {
                    mapOf(*pairs)
                }
            }
            // This local shadows the intent parameter, so from here on intent means the nested
            // one, which may be absent.
            val intent = intent.getParcelableExtra<Intent?>("next-intent")
            intent?.let {
                // Masks out the four URI-grant bits and keeps the rest, e.g. flags 0x10000001
                // become 0x10000000, so launching it passes on no URI permission held by this app.
                it.flags = it.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                val target = it.resolveActivityInfo(context.packageManager, 0)
                // Launches only when some activity resolves and is exported; NEW_TASK is required
                // because a receiver's Context is not an Activity.
                if (target != null && target.exported) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(it)
                }
            }
        }
    }

}
