/*
 * Turns a NotificationItem2 received in a broadcast's "notificationData" extra into a system
 * notification. onReceive checks the extra and hands the item to showNotification.
 * showNotification makes sure the channel exists on API 26+, builds the notification, and posts it
 * with an id taken from the item id. Tapping the notification opens NotificationActivity with the
 * same item.
 */
package co.calnovik.game.core.helper.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.model.NotificationItem2;
import app.storage.SerialRecord;

import co.calnovik.game.core.activity.NotificationActivity;

import java.io.Serializable;

public class PushHelper extends BroadcastReceiver {
    public PushHelper() {
    }

    public void showNotification(Context context, SerialRecord serialRecord) {
        if (serialRecord == null) {
            return;
        }
        // API 26+ needs the channel before posting; repeated calls with the same id do not add
        // duplicate channels. Importance 3 is IMPORTANCE_DEFAULT.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("AbrStudioNotificationChannel", "AbrStudioChannel", 3);
            notificationChannel.setDescription("");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Any other SerialRecord type would throw ClassCastException here; onReceive passes only
        // NotificationItem2.
        NotificationItem2 item = (NotificationItem2) serialRecord;
        // A tap opens NotificationActivity with the item.
        Intent intent = new Intent(context, NotificationActivity.class)
                .putExtra("notificationData", item).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Equal item ids give equal notification ids, so a repeat replaces the earlier
        // notification; e.g. id 42 gives "42".hashCode() = 52*31+50 = 1662.
        int id = String.valueOf(item.getId()).hashCode();
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, "AbrStudioNotificationChannel") : new Notification.Builder(context);
        // The small icon is the app's own icon from its application info.
        Notification notification = builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(item.getTitle())
                .setContentText(item.getMessage())
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without a NotificationItem2 extra are ignored.
        Serializable serializableExtra = intent.getSerializableExtra("notificationData");
        if (serializableExtra != null && (serializableExtra instanceof NotificationItem2)) {
            showNotification(context, (NotificationItem2) serializableExtra);
        }
    }
}
