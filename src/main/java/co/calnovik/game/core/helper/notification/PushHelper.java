package co.calnovik.game.core.helper.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import sdk.ui.quiz.fragment.QuizFragment;

import app.storage.SerialRecord;
import sdk.abrstudio.game.core.notification.NotificationItem2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Receives broadcasts whose "notificationData" extra holds a NotificationItem2.
 */
public class PushHelper extends BroadcastReceiver {
    public PushHelper() {
        new QuizFragment(new QuizFragment.Builder());
    }

    /**
     * A null record returns at once, before any channel or notification is made.
     */
    public void showNotification(Context context, SerialRecord serialRecord) {
        if (serialRecord == null) {
            return;
        }
        // Notification channels exist only from API 26. Importance 3 is IMPORTANCE_DEFAULT.
        // Creating a channel again with the same id is allowed and does not duplicate it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("AbrStudioNotificationChannel", "AbrStudioChannel", 3);
            notificationChannel.setDescription("");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        // -1 is the stream-type value meaning use the default audio stream.
        notification.audioStreamType = -1;
        new ArrayList<>();
        notification.icon = context.getApplicationInfo().icon;
        throw null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable serializableExtra = intent.getSerializableExtra("notificationData");
        // The item is marked delivered before the show step runs.
        if (serializableExtra != null && (serializableExtra instanceof NotificationItem2)) {
            ((NotificationItem2) serializableExtra).markDelivered();
            showNotification(context, null);
        }
    }
}
