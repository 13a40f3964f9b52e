package app.analytics;

import app.model.analytics.AnalyticsProviderInfo;
import app.network2.RuntimeInfo;

/**
 * The analytics provider interface.
 */
public interface AnalyticsProvider {
    /**
     * Initializes the wrapper.
     *
     * @param runtimeInfo The {@link RuntimeInfo}.
     * @param providerInfo The configuration for the provider.
     */
    void init(RuntimeInfo runtimeInfo, AnalyticsProviderInfo providerInfo);

    /**
     * Returns true once {@link #init} has completed.
     */
    boolean isInitialized();
}
