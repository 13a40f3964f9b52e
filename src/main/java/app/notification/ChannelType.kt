/*
 * Defines the notification channels and registers them with the system. The init block runs for
 * each constant when the enum is first used and creates the channel on Android O and later.
 * MessagingClient must already hold an app context at that point.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.content.getSystemService
import app.messaging.MessagingClient

internal enum class ChannelType(
    val channelName : String,
    val channelImportance : Int
){
    COMMUNICATION(
        "Communication",
        NotificationManager.IMPORTANCE_DEFAULT
    )
    ;

    /**
     * This is declared before init, so it is already set when init reads it; for example, package
     * com.example gives com.example.Communication.
     */
    val channelId = "${MessagingClient.getInstance().appContext.packageName}.${channelName}"

    init {
        val context = MessagingClient.getInstance().appContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService<NotificationManager>()?.let { manager ->
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    channelImportance
                )
                // The channel stays silent; sound and vibration are played manually
                channel.setSound(null, null)
                channel.enableVibration(false)
                manager.createNotificationChannel(channel)
            }
        }
    }

}
