/*
 * Wraps Firebase Analytics behind AnalyticsProvider: init gets the FirebaseAnalytics instance for
 * the runtime context and tags it with the device id, at most once per object.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.analytics.AnalyticsProviderInfo;
import app.network2.RuntimeInfo;

/**
 * A wrapper around Firebase SDK.
 */
public class FirebaseAnalyticsProvider implements AnalyticsProvider {
    /**
     * Class names of the wrapped SDK.
     */
    public static final String[] CLASS_NAMES = new String[]{
            "com.google.firebase.analytics.FirebaseAnalytics",
    };

    public FirebaseAnalytics firebaseAnalytics;

    public AnalyticsProviderInfo config;
    public boolean initialized;

    public FirebaseAnalyticsProvider() {
        this.initialized = false;
    }

    @Override
    public void init(RuntimeInfo runtimeInfo, AnalyticsProviderInfo config) {
        // The lock stops concurrent init calls from both passing the initialized check; a null
        // context returns with initialized still false, so a later call can retry.
        synchronized (this) {
            if (initialized)
                return;
            this.config = config;
            Context context = runtimeInfo.getContext();
            if (context == null)
                return;
            String deviceId = runtimeInfo.getDeviceId();

            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // A null or empty device id leaves the user id unset.
            if (!android.text.TextUtils.isEmpty(deviceId))
                firebaseAnalytics.setUserId(deviceId);
            initialized = true;
        }
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
