package co.calnovik.game.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.device.DateFormats;
import app.model.NotificationItem2;
import co.calnovik.game.core.helper.notification.PushHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationActivityTest {
    @Test
    public void aPushedItemOpensTheScreenThatShowsItAndClosesWithIt() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationItem2 item = DateFormats.dateFormat.fromJson(
                "{\"id\":\"n7\",\"title\":\"Hello\",\"message\":\"A new level\"}", NotificationItem2.class);

        new PushHelper().onReceive(context, new Intent().putExtra("notificationData", item));

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification posted = Shadows.shadowOf(manager).getAllNotifications().get(0);
        Intent opened = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<NotificationActivity> controller =
                Robolectric.buildActivity(NotificationActivity.class, opened).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A new level", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }
}
