package app.network2;

import app.device.MetaInfoReporter;

/**
 * Shared SDK state; InitCallback sets initializing to false and initialized to true together under
 * this object's lock.
 */
public class GameKitCore {
    public boolean initialized = false;
    public boolean initializing = false;

    public RuntimeInfo settings;
    public HttpRequestManager httpManager;
    public AppComponents notifications;
    public MetaInfoReporter metaInfo;
    public AnalyticsProviders analytics;

    public RuntimeInfo getSettings() {
        return settings;
    }

}
