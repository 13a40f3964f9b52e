package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.messaging.MessagingClient;
import app.sound.ResultCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Push messaging starts with the app (FirebaseInitializer) and keeps the user's topics subscribed. */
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
}
