package app.network2;

import android.content.Context;

import app.device.DeviceInfo;

import ir.brilabex.zangemadrese.BuildConfig;

import java.lang.ref.WeakReference;

/**
 * What the SDK knows at run time, filled by AbrStudioInitProvider: the API key (appVersion), sign
 * key (buildId), play id (appName), package name (sdkToken), version name (cachedStore) and code
 * (cacheSize), the device ids (sdkConfig) and the config.
 */
public class RuntimeInfo {
    public boolean initialized = false;
    public boolean initializing = false;
    public WeakReference<Context> contextRef;
    public String appVersion;
    public String buildId;
    public String appName;
    public String sdkToken;
    public String cachedStore;
    public int cacheSize;
    public int versionCode;
    public DeviceInfo sdkConfig;
    public ConfigManager configManager;

    public Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    public String getDeviceId() {
        return sdkConfig != null ? sdkConfig.getDeviceId() : null;
    }

    public String getStoreName() {
        return BuildConfig.FLAVOR;
    }
}
