package app.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import app.notification.model.NotificationData

/**
 * An interface for handling notification.
 */
interface NotificationHandler {

    /**
     * build the [Notification] based on [NotificationData].
     *
     * @return The result of building notification. it used in other className/component and
     * you have to compatible with [NotificationCompat.Builder].
     */
    fun buildNotification(
        context: Context,
        meta: NotificationData
    ): NotificationCompat.Builder

    /**
     * show the built notification.
     */
    fun showNotification(
        context: Context,
        meta: NotificationData,
        notification: Notification
    )

}
