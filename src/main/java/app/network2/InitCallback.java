package app.network2;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.AppConfigHolder;
import app.network.CompletionListener;
import app.storage.ItemStore;
import app.storage.SavedItem;
import app.http.HttpRequest;
import app.model.GeneralResponse;
import app.model.analytics.AnalyticsInfo;
import app.model.analytics.AnalyticsProviderInfo;
import app.analytics.AnalyticsProvider;
import app.device.DateFormats;
import app.device.Logger;
import app.device.MetaInfoReporter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Runs once initialization succeeds. In order, it marks the core ready, restores cached
 * notifications, starts analytics providers, reports meta info and sends a play log.
 */
public class InitCallback implements CompletionListener {

    @Override
    public void onComplete() {
        GameKitCore core = this.core;
        Logger.info("AbrStudioManager", "Successfully initialized.");
        // Both flags change together under the core's lock.
        synchronized (core) {
            core.initializing = false;
            core.initialized = true;
        }

        HttpRequestManager httpManager = core.httpManager;
        Logger.info("HttpRequestManager", "Successfully initialized.");
        httpManager.onInitialized();

        // restore the cached notifications, drop the ones that are no longer valid and show the first one that is due
        AppComponents notifications = core.notifications;
        String cache = notifications.storage.getString(notifications.context, "notificationCache");
        RuntimeInfo runtime = core.settings;
        ItemStore store;
        // With no cached text, an empty store is used; either way the result replaces the store
        // held by notifications.
        if (cache == null) {
            store = new ItemStore();
        } else {
            store = DateFormats.dateFormat.fromJson(cache, ItemStore.class);
        }
        notifications.store = store;
        List<SavedItem> items = store.getSavedItems();
        // Invalid items and items that may not be shown again are removed first, so only live
        // items can be shown or saved.
        if (items != null && !items.isEmpty()) {
            Iterator<SavedItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                SavedItem item = iterator.next();
                if (!notifications.isValid(item) || !notifications.canShowAgain(item)) {
                    iterator.remove();
                }
            }
            // At most one item is shown per initialization: the first one whose show time is
            // before server time. Its show count then grows by one.
            for (SavedItem item : items) {
                if (item.getShowTime().before(notifications.timeManager.getServerTime())) {
                    notifications.show(item);
                    item.setPublishCount(item.getPublishCount() + 1);
                    break;
                }
            }
            // Saved whenever the cache had items, so the removals and the new count persist.
            notifications.save();
        }

        AnalyticsProviders analytics = core.analytics;
        GeneralResponse config = runtime.configManager.config;
        if (config != null && config.getAnalytics() != null) {
            // Only providers present both in the config and in the locally added map are
            // initialized, and only while not yet initialized. A config entry with no provider
            // info is logged and skipped.
            for (String providerName : config.getAnalytics().getProviders().keySet()) {
                AnalyticsProvider provider = analytics.providers.get(providerName);
                if (provider != null && !provider.isInitialized()) {
                    AnalyticsInfo analyticsInfo = runtime.configManager.config.getAnalytics();
                    AnalyticsProviderInfo providerInfo;
                    if (analyticsInfo.getProviders() == null) {
                        providerInfo = null;
                    } else {
                        providerInfo = (AnalyticsProviderInfo) analyticsInfo.getProviders().get(providerName);
                    }
                    if (providerInfo == null) {
                        Logger.info("AnalyticsManager", "Analytics provider info not found: " + providerName);
                    } else {
                        provider.init(runtime, providerInfo);
                        Logger.info("AnalyticsManager", "Initialized analytics provider: " + providerName);
                    }
                }
            }
        } else {
            Logger.warning("AnalyticsManager", "Failed to initialize");
        }

        MetaInfoReporter metaInfo = core.metaInfo;
        Logger.info("MetaInfoHelper", "Initializing.");
        metaInfo.appKey = runtime.getStoreName();
        // Installed apps are collected only when the config enables it. New apps are those not in
        // the saved set. For example, installed {a, b, c} with saved {a} gives new {b, c}; with no
        // saved set, every installed app counts as new.
        if (runtime.configManager.config.isInstalledAppsEnabled()) {
            List<ApplicationInfo> installedApplications = metaInfo.context.getPackageManager().getInstalledApplications(128);
            HashSet<String> packageNames = new HashSet<>();
            for (ApplicationInfo info : installedApplications) {
                packageNames.add(info.packageName);
            }
            metaInfo.fullMetaInfo = packageNames;
            SharedPreferences preferences;
            Set<String> savedApps;
            if (AppConfigHolder.getConfig().getSettings().getContext() != null
                    && (preferences = AppConfigHolder.getConfig().getSettings().getContext().getSharedPreferences("AbrStudio", 0)) != null) {
                savedApps = preferences.getStringSet("AbrStudioSDK_installedApps", null);
            } else {
                savedApps = null;
            }
            HashSet<String> newApps = new HashSet<>(metaInfo.fullMetaInfo);
            if (savedApps != null) {
                newApps.removeAll(savedApps);
            }
            metaInfo.diffMetaInfo = newApps;
        }
        // Meta info is sent even when installed-app collection is disabled.
        metaInfo.fetchDeviceId(null);

        Logger.info("AbrStudioManager", "Sending play log.");
        HttpRequest request = new HttpRequest();
        request.postUrl(System.getProperty("sdk.api.base.url", "https://sdkapi.gamekit.example") + "/api/play/log/new");
        request.body = "{}";
        PlayLogCallback callback = new PlayLogCallback(core);
        core.httpManager.send(request, callback, true);
    }

    public final GameKitCore core;

    public InitCallback(GameKitCore core) {
        this.core = core;
    }
}
