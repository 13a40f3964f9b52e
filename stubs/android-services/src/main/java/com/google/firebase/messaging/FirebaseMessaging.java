// Stand-in for Firebase's FirebaseMessaging: gives a token made from the app's ids and records topic
// subscriptions in memory, reporting each to the instance-id server the app asks for them (iid.base.url, when set).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final FirebaseApp app;
    private final Set<String> topics = new TreeSet<>();
    private boolean autoInitEnabled;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    public boolean isAutoInitEnabled() { return autoInitEnabled; }

    public void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }

    public Task<String> getToken() {
        return Tasks.forResult("token-" + app.getOptions().getProjectId() + "-" + app.getOptions().getApplicationId());
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return report("POST", topic);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return report("DELETE", topic);
    }

    /** POST (subscribe) or DELETE (unsubscribe) {iid.base.url}v1/{token}/rel/topics/{topic}; FCM's server keeps this record. */
    private Task<Void> report(String method, String topic) {
        String base = System.getProperty("iid.base.url");
        if (base == null) return Tasks.forResult(null);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "v1/" + URLEncoder.encode(getToken().getResult(), "UTF-8")
                    + "/rel/topics/" + URLEncoder.encode(topic, "UTF-8")).openConnection();
            c.setRequestMethod(method);
            if (c.getResponseCode() != 200) throw new IOException(method + " " + topic + ": HTTP " + c.getResponseCode());
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** The topics subscribed to so far (the stand-in's record; FCM keeps these on its server). */
    public synchronized Set<String> getSubscribedTopics() {
        return new TreeSet<>(topics);
    }
}
