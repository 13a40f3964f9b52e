/*
 * Wraps the Yandex Metrica SDK. init builds a config from the provider key, activates the SDK with
 * the runtime context, sets the device id as profile id when one is present, and turns on activity
 * auto-tracking when an Application can be reached from the context. The lock and the initialized
 * flag let activation happen at most once per object.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.device.Logger;
import app.model.analytics.AnalyticsProviderInfo;
import app.network2.RuntimeInfo;

/**
 * A wrapper around Yandex SDK.
 */
public class YandexAnalyticsProvider implements AnalyticsProvider {
    /**
     * Class names of the wrapped SDK.
     */
    public static final String[] CLASS_NAMES = new String[]{
            "com.yandex.metrica.YandexMetricaConfig",
            "com.yandex.metrica.YandexMetrica",
    };

    public AnalyticsProviderInfo config;
    public boolean initialized;

    public YandexAnalyticsProvider() {
        this.initialized = false;
    }

    @Override
    public void init(RuntimeInfo runtimeInfo, AnalyticsProviderInfo config) {
        synchronized (this) {
            if (initialized)
                return;
            this.config = config;
            Context context = runtimeInfo.getContext();
            // A null context returns before initialized is set, so the provider can be initialized
            // by a later call.
            if (context == null)
                return;
            String deviceId = runtimeInfo.getDeviceId();

            YandexMetricaConfig metricaConfig = YandexMetricaConfig.newConfigBuilder(config.getKey())
                    .withAppVersion(runtimeInfo.cachedStore)
                    .withCrashReporting(true)
                    .build();
            YandexMetrica.activate(context, metricaConfig);
            if (!android.text.TextUtils.isEmpty(deviceId)) {
                Logger.debug("Yandex", "profileId: " + runtimeInfo.getDeviceId());
                YandexMetrica.setUserProfileID(runtimeInfo.getDeviceId());
            }

            // Auto-tracking needs an Application: the context is used if it is one, otherwise its
            // application context; if neither is, tracking stays off and init still completes.
            if (context instanceof Application)
                YandexMetrica.enableActivityAutoTracking((Application) context);
            else if (context.getApplicationContext() instanceof Application)
                YandexMetrica.enableActivityAutoTracking((Application) context.getApplicationContext());

            initialized = true;
        }
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
