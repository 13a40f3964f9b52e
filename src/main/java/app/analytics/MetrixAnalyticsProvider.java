/*
 * Wraps the Metrix SDK. init builds a MetrixConfig from the provider key, the store name and
 * optional signature values held in the provider's extras, starts the SDK, and then attaches user
 * attributes drawn from RuntimeInfo. getExtra and getLongExtra read the stored config, so they
 * work only after init has assigned it.
 */
package app.analytics;

import ir.dorravo.sdk.Metrix;
import ir.dorravo.sdk.MetrixConfig;

import app.AbrApplication;
import app.device.Logger;
import app.model.analytics.AnalyticsProviderInfo;
import app.network2.RuntimeInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A wrapper around Metrix SDK.
 */
public class MetrixAnalyticsProvider implements AnalyticsProvider {
    /**
     * Class names of the wrapped SDK.
     */
    public static final String[] CLASS_NAMES = new String[] {
            "ir.dorravo.sdk.Metrix",
    };

    public AnalyticsProviderInfo config;
    public boolean initialized;

    public MetrixAnalyticsProvider() {
        this.initialized = false;
    }

    @Override
    public void init(RuntimeInfo runtimeInfo, AnalyticsProviderInfo config) {
        synchronized (this) {
            if (initialized)
                return;
            this.config = config;

            // Uses the static AbrApplication.instance rather than the runtime context, so it
            // depends on the application object already having been constructed.
            MetrixConfig metrixConfig = new MetrixConfig(AbrApplication.instance, config.getKey());
            metrixConfig.setScreenFlowsAutoFill(true);
            metrixConfig.setStore(runtimeInfo.getStoreName());
            // Boolean.valueOf is true only for the text "true" in any case, and a missing extra
            // gives null and so false. When true, five numeric extras are passed, and any that is
            // missing or not a number arrives as -1.
            if (Boolean.valueOf(getExtra("signature_active"))) {
                metrixConfig.setAppSecret(getLongExtra("secret_id"), getLongExtra("info1"), getLongExtra("info2"),
                        getLongExtra("info3"), getLongExtra("info4"));
            }
            if (Logger.debugEnabled) {
                metrixConfig.enableLogging(true);
                metrixConfig.setLogLevel(2);
            }
            Metrix.onCreate(metrixConfig);
            Metrix.getInstance().addUserAttributes(buildUserAttributes(runtimeInfo));

            initialized = true;
        }
    }

    /**
     * Returns an empty map when runtimeInfo is not initialized; otherwise each of the four values
     * is added only if non-null, so the map holds zero to four entries.
     */
    public final Map<String, String> buildUserAttributes(RuntimeInfo runtimeInfo) {
        HashMap<String, String> attributes = new HashMap<>();
        if (runtimeInfo.initialized) {
            String deviceId = runtimeInfo.getDeviceId();
            if (deviceId != null) {
                attributes.put("abrDeviceId", deviceId);
            }

            String installId = runtimeInfo.sdkConfig.getAppInstallId();
            if (installId != null) {
                attributes.put("abrInstallId", installId);
            }

            String abrPlayId = runtimeInfo.appName;
            if (abrPlayId != null) {
                attributes.put("abrPlayId", abrPlayId);
            }

            String adId = runtimeInfo.sdkConfig.getAdId();
            if (adId != null) {
                attributes.put("adId", adId);
            }
        }

        return attributes;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    public final String getExtra(String key) {
        try {
            // Any exception here, such as a null extras map or a non-String value, is logged, and
            // the key itself is returned in place of a value.
            return (String) this.config.getExtras().get(key);
        } catch (Exception e) {
            Logger.exception("MetrixAnalyticsProvider", "Failed to get extra: " + key, e);
            return key;
        }
    }

    public final long getLongExtra(String key) {
        try {
            // For example "42" gives 42, while a missing extra (null) or text such as "12x" fails
            // to parse and gives -1.
            return Long.parseLong(getExtra(key));
        } catch (Exception e) {
            Logger.exception("MetrixAnalyticsProvider", "Failed to get long extra: " + key, e);
            return -1;
        }
    }
}
