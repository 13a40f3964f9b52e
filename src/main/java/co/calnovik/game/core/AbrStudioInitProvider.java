/*
 * Initializes the SDK once per process from the manifest metadata keys, as the app starts up. The
 * flow starts when attachInfo stores the context and then onCreate runs. onCreate builds a
 * GameKitCore, publishes it in AppConfigHolder.config and wires its settings, meta reporter,
 * components, analytics and HTTP manager. It then fills the shared RuntimeInfo with keys, package
 * version and a default config resource, and resolves device identifiers from the "AbrStudio"
 * preferences or system sources. The advertising-id step ends in a listener that marks RuntimeInfo
 * initialized and runs the core's InitCallback.
 */
package co.calnovik.game.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import common.utils.SdkUtils;

import app.AppConfigHolder;
import app.Constants;
import app.exception.SdkException;
import app.exception.SdkResponseException;
import app.device.AdIdFetcher;
import app.device.DeviceInfo;
import app.device.Logger;
import app.device.MetaInfoReporter;
import app.device.ValueSlot;
import app.network2.GameKitCore;
import app.network2.AnalyticsProviders;
import app.network2.AppComponents;
import app.network2.ConfigManager;
import app.device.DeviceInfoListener;
import app.network2.HttpRequestManager;
import app.network2.InitCallback;
import app.network2.RuntimeInfo;
import app.network.CompletionListener;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class AbrStudioInitProvider extends ContentProvider {
    /**
     * Set in attachInfo before the superclass call, so it is already non-null when onCreate reads
     * it.
     */
    public Context context;

    @Override
    public boolean onCreate() {
        Bundle metaData = SdkUtils.Common.getMetaData(this.context);
        // Debug logging turns on only when the flag is present and true; a missing flag reads as
        // false.
        if (metaData.getBoolean("co.abrstudio.DEBUG_MODE", false)) {
            Logger.debugEnabled = true;
        }
        String apiKey = metaData.getString("co.abrstudio.API_KEY");
        // A missing or empty key throws out of onCreate, so provider creation fails instead of
        // continuing half-configured.
        if (TextUtils.isEmpty(apiKey)) {
            throw new NullPointerException("The co.abrstudio.API_KEY metadata must exist");
        }
        String signKey = metaData.getString("co.abrstudio.SIGN_KEY");
        if (TextUtils.isEmpty(signKey)) {
            throw new NullPointerException("The co.abrstudio.SIGN_KEY metadata must exist");
        }
        Context context = this.context;
        // Once config holds a core, later calls log and return true, so the setup below runs at
        // most once while config stays set.
        if (AppConfigHolder.config != null) {
            Logger.warn("AbrStudio", "AbrStudio is already initialized!");
            return true;
        }
        GameKitCore abrStudioCore = new GameKitCore();
        AppConfigHolder.config = abrStudioCore;
        if (abrStudioCore.initialized) {
            Logger.warn("AbrStudioManager", "Already initialized.");
            return true;
        }
        // The initializing flag is tested and set under the core's lock, so a concurrent entry
        // returns early instead of repeating setup.
        synchronized (abrStudioCore) {
            Logger.info("AbrStudioManager", "Initializing AbrStudio.");
            if (abrStudioCore.initializing) {
                return true;
            }
            abrStudioCore.initializing = true;
        }
        RuntimeInfo runtimeInfo = new RuntimeInfo();
        abrStudioCore.settings = runtimeInfo;
        abrStudioCore.metaInfo = new MetaInfoReporter(context);
        abrStudioCore.notifications = new AppComponents(context);
        abrStudioCore.analytics = new AnalyticsProviders();
        // The HTTP manager shares the same RuntimeInfo and the AppComponents created just above.
        abrStudioCore.httpManager = new HttpRequestManager(runtimeInfo, abrStudioCore.notifications);
        RuntimeInfo runtimeInfo2 = abrStudioCore.settings;
        InitCallback initCallback = new InitCallback(abrStudioCore);
        // An already initialized RuntimeInfo runs the callback at once; otherwise the callback
        // waits until device ids resolve in the listener below.
        if (runtimeInfo2.initialized) {
            Logger.warn("RuntimeInfoManager", "Already initialized.");
            initCallback.onComplete();
        } else {
            // Same lock the listener uses to clear initializing, so a second concurrent start is
            // rejected with SdkResponseException.
            synchronized (runtimeInfo2) {
                if (runtimeInfo2.initializing) {
                    Logger.warn("RuntimeInfoManager", "Already initializing.");
                    throw new SdkResponseException("already initializing");
                }
                Logger.info("RuntimeInfoManager", "Initializing");
                runtimeInfo2.initializing = true;
            }
            Context applicationContext = context.getApplicationContext();
            // Only a weak reference to the application context is held.
            runtimeInfo2.contextRef = new WeakReference<>(applicationContext);
            // The API key is kept in appVersion and the sign key in buildId; readers of those
            // fields get the keys.
            runtimeInfo2.appVersion = apiKey;
            runtimeInfo2.buildId = signKey;
            if (SdkUtils.Common.isEmpty(apiKey) || SdkUtils.Common.isEmpty(runtimeInfo2.buildId)) {
                Logger.warn("RuntimeInfoManager", "Empty sign or api key!");
                throw new SdkException("sign or api cannot be empty");
            }
            // A new random UUID is generated on each process start.
            runtimeInfo2.appName = UUID.randomUUID().toString();
            runtimeInfo2.sdkToken = context.getPackageName();
            try {
                // If the package lookup fails, the exception is swallowed and both version fields
                // keep their previous values.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                runtimeInfo2.cachedStore = packageInfo.versionName;
                runtimeInfo2.cacheSize = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            runtimeInfo2.versionCode = Constants.VERSION;
            runtimeInfo2.sdkConfig = new DeviceInfo();
            Logger.info("RuntimeInfoManager", "Loading default config.");
            // getIdentifier returns 0 when no string resource named AbrDefaultConfig exists, and
            // ConfigManager then gets null.
            int identifier = context.getResources().getIdentifier("AbrDefaultConfig", "string", context.getPackageName());
            String defaultConfig;
            if (identifier == 0) {
                Logger.warn("RuntimeInfoManager", "Couldn't find the default config.");
                defaultConfig = null;
            } else {
                defaultConfig = context.getResources().getString(identifier);
            }
            runtimeInfo2.configManager = new ConfigManager(context, defaultConfig);
            DeviceInfo deviceInfo = runtimeInfo2.sdkConfig;
            // Once the device ids are known the runtime info is ready, and the SDK's init callback runs.
            CompletionListener deviceInfoListener = () -> {
                // Flags are flipped under the RuntimeInfo lock before the callback, so a late
                // initializer sees initialized rather than initializing.
                synchronized (runtimeInfo2) {
                    runtimeInfo2.initializing = false;
                    runtimeInfo2.initialized = true;
                }
                initCallback.onComplete();
            };
            Logger.info("DeviceInfoHelper", "Initializing.");
            // IMEI order: cached "AbrStudioSDK_imei" preference, then TelephonyManager if
            // READ_PHONE_STATE is granted (0 is PERMISSION_GRANTED), else a random value; e.g. no
            // cache and no permission gives "fake: " plus a UUID.
            if (deviceInfo.imei.isUnset) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("AbrStudio", 0);
                String imei = sharedPreferences != null ? sharedPreferences.getString("AbrStudioSDK_imei", null) : null;
                if (imei == null) {
                    if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        try {
                            imei = telephonyManager == null ? null : telephonyManager.getDeviceId();
                        } catch (SecurityException e) {
                            imei = null;
                        }
                    } else {
                        imei = null;
                    }
                    // No readable device id: fall back to a random one marked as fake
                    if (imei == null) {
                        StringBuilder builder = new StringBuilder("fake: ");
                        builder.append(UUID.randomUUID().toString());
                        imei = builder.toString();
                    }
                }
                deviceInfo.saveImei(context, imei);
            }
            deviceInfo.getImei();
            if (!deviceInfo.deviceId.isUnset) {
                deviceInfo.getDeviceId();
            }
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("AbrStudio", 0);
            // The device id comes only from preferences and is null if never stored.
            deviceInfo.saveDeviceId(context, sharedPreferences2 != null ? sharedPreferences2.getString("AbrStudioSDK_deviceId", null) : null);
            deviceInfo.getDeviceId();
            if (!deviceInfo.appInstallId.isUnset) {
                deviceInfo.getAppInstallId();
            }
            SharedPreferences sharedPreferences3 = context.getSharedPreferences("AbrStudio", 0);
            String appInstallId = sharedPreferences3 != null ? sharedPreferences3.getString("AbrStudioSDK_appInstallId", null) : null;
            // A stored install id is reused; otherwise a new random UUID is passed to
            // saveAppInstallId.
            deviceInfo.saveAppInstallId(context, appInstallId == null ? UUID.randomUUID().toString() : appInstallId);
            deviceInfo.getAppInstallId();
            DeviceInfoListener adIdCallback = new DeviceInfoListener(deviceInfo, deviceInfoListener);
            // An ad id already held goes straight to the listener.
            if (deviceInfo.getAdId() != null) {
                adIdCallback.onIdReceived(deviceInfo.getAdId());
            } else {
                // Under the DeviceInfo lock, a non-null slot means another path already claimed
                // the fetch, so the listener's onInitialized runs and onCreate returns here.
                synchronized (deviceInfo) {
                    if (deviceInfo.adId != null) {
                        adIdCallback.onInitialized();
                        return true;
                    }
                    deviceInfo.adId = new ValueSlot<>();
                }
                SharedPreferences sharedPreferences4 = context.getSharedPreferences("AbrStudio", 0);
                String adId = sharedPreferences4 != null ? sharedPreferences4.getString("AbrStudioSDK_adId", null) : null;
                // A cached ad id is used first; without the Play Services AdvertisingIdClient
                // class, null is saved and onInitialized runs; otherwise AdIdFetcher runs on
                // AsyncTask's serial executor.
                if (adId != null) {
                    deviceInfo.saveAdId(context, adId);
                    adIdCallback.onIdReceived(deviceInfo.getAdId());
                } else if (!SdkUtils.Common.isClassAvailable("com.google.android.gms.ads.identifier.AdvertisingIdClient")) {
                    deviceInfo.saveAdId(context, null);
                    adIdCallback.onInitialized();
                } else {
                    // Fetch the advertising id in the background
                    AsyncTask.execute(new AdIdFetcher(deviceInfo, context, adIdCallback));
                }
            }
        }
        // Every path that does not throw reports successful creation.
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo providerInfo) {
        // Must precede the superclass call, because the framework's attachInfo invokes onCreate,
        // which reads this.context.
        this.context = context;
        super.attachInfo(context, providerInfo);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The provider serves no data: delete and update report 0 rows, and getType, insert and
        // query return null.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
