package app.messaging

import app.notification.model.NotificationData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/** Hands each incoming data message, as [NotificationData], to the client's notification handler. */
class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val handler = MessagingClient.getInstance().sender
        val data = NotificationData(message.data)
        handler.showNotification(this, data, handler.buildNotification(this, data).build())
    }
}
