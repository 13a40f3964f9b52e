package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.messaging.MessagingClient;
import app.messaging.MessagingService;
import app.sound.ResultCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.SplashActivity;
import ir.brilabex.zangemadrese.util.NotificationHandlerBroadcastReceiver;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messaging starts with the app (FirebaseInitializer), keeps the user's topics subscribed and shows data messages. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    Map<String, String> subscribed;

    void setTopics(Map<String, String> topics) throws InterruptedException {
        subscribed = null;
        MessagingClient.getInstance().setTopics(topics, new ResultCallback<Map<String, String>>() {
            @Override public void onSuccess(Map<String, String> result) { subscribed = result; }
            @Override public void onFailure(Exception exception) { throw new AssertionError(exception); }
        });
        StartTest.idleUntil(() -> subscribed != null);
    }

    @Test
    public void messagingStartsWithTheAppAndMovesTheUserToTheTopicsAsked() throws Exception {
        StartTest.startServer();
        System.setProperty("iid.base.url", "http://127.0.0.1:" + StartTest.server.port() + "/iid/");
        assertEquals("arashana-zarin", FirebaseApp.getInstance().getOptions().getProjectId());
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());

        setTopics(Map.of("class", "2616", "lang", "en"));
        assertEquals(Map.of("class", "2616", "lang", "en"), subscribed);
        // A changed value leaves the old topic; an unchanged one is not subscribed again.
        setTopics(Map.of("class", "2617", "lang", "en"));
        assertEquals(Map.of("class", "2617"), subscribed);
        assertEquals(Set.of("class%2617", "lang%en"), FirebaseMessaging.getInstance().getSubscribedTopics());
    }

    @Test
    public void aDataMessageIsShownAsANotificationWhoseTapOpensItsTarget() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> data = Map.of("id", "7", "direction", "LTR",
                "title", "{\"text\":\"New lesson\"}", "text", "{\"text\":\"Watch it today\"}",
                "action_click", "{\"type\":\"openstore\"}");
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());

        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(7);
        View view = notification.contentView.apply(context, new FrameLayout(context));
        assertEquals("New lesson", ((TextView) view.findViewById(R.id.text_title)).getText().toString());
        assertEquals("Watch it today", ((TextView) view.findViewById(R.id.text_content)).getText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("store", tap.getStringExtra("target"));
    }

    @Test
    public void aNotificationClickOpensItsNextIntentOnlyInAnExportedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent click = new Intent("notif-clicked").putExtra("id", "7").putExtra("title", "New lesson");
        NotificationHandlerBroadcastReceiver receiver = new NotificationHandlerBroadcastReceiver();
        receiver.onReceive(app, new Intent(click).putExtra("next-intent", new Intent(app, MainActivity.class)));
        assertNull(shadowOf(app).getNextStartedActivity());
        receiver.onReceive(app, new Intent(click).putExtra("next-intent", new Intent(app, SplashActivity.class)));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
