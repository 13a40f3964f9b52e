package app.model;

import app.model.analytics.AnalyticsInfo;

import com.google.gson.annotations.SerializedName;

/** What every SDK server response may carry: the config and a notification. */
public class GeneralResponse {
    @SerializedName("version")
    private int dataVersion;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("useProxy")
    private boolean useProxy;
    @SerializedName("installedAppsEnabled")
    private boolean installedAppsEnabled;
    @SerializedName("appInstallId")
    private String appInstallId;
    @SerializedName("analytics")
    private AnalyticsInfo analytics;
    @SerializedName("notification")
    private NotificationItem2 notification;

    public int getDataVersion() { return dataVersion; }
    public long getTimestamp() { return timestamp; }
    public boolean isUseProxy() { return useProxy; }
    public boolean isInstalledAppsEnabled() { return installedAppsEnabled; }
    public String getAppInstallId() { return appInstallId; }
    public AnalyticsInfo getAnalytics() { return analytics; }
    public NotificationItem2 getNotification() { return notification; }
}
