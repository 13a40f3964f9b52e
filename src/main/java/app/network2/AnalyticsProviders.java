package app.network2;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsProvider;
import app.analytics.FirebaseAnalyticsProvider;
import app.analytics.MetrixAnalyticsProvider;
import app.analytics.YandexAnalyticsProvider;
import app.device.Logger;
import common.utils.SdkUtils;

public class AnalyticsProviders {
    public Map<String, AnalyticsProvider> providers = new HashMap<>();


    /**
     * Keys must match the provider names in the config's analytics map, because InitCallback looks
     * providers up by those keys.
     */
    public AnalyticsProviders() {
        addProvider("Google", FirebaseAnalyticsProvider.CLASS_NAMES, FirebaseAnalyticsProvider.class);
        addProvider("Yandex", YandexAnalyticsProvider.CLASS_NAMES, YandexAnalyticsProvider.class);
        addProvider("Metrix", MetrixAnalyticsProvider.CLASS_NAMES, MetrixAnalyticsProvider.class);
    }

    /**
     * A provider is added only if every one of its class names passes the SdkUtils.Common.isClassAvailable check. Each
     * failing name is logged before the provider is skipped.
     */
    public final void addProvider(String providerName, String[] classNames, Class<? extends AnalyticsProvider> providerClass) {

        boolean ok = true;
        for (String className : classNames) {
            if (!SdkUtils.Common.isClassAvailable(className)) {
                Logger.warning("AnalyticsManager", "Analytics class not found." +
                        " provider: " + providerName + ", class: " + className);
                ok = false;
            }
        }
        if (!ok) {
            Logger.warning("AnalyticsManager", "Analytics provider dependencies not found: " +
                    providerName);
            return;
        }

        // Requires a public no-argument constructor; any failure is logged and the provider is
        // left out.
        try {
            providers.put(providerName, providerClass.newInstance());
            Logger.info("AnalyticsManager", "Added analytics provider: " + providerName);
        } catch (Exception error) {
            Logger.error("AnalyticsManager", "Could not add analytics provider: " + providerName, error);
        }
    }
}
