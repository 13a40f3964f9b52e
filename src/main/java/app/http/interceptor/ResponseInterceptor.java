package app.http.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSource;
import app.model.GeneralResponse;
import app.model.NotificationItem2;
import app.network2.AppComponents;
import app.network2.ProxyManager;
import app.network2.RuntimeInfo;
import app.storage.SavedItem;
import app.device.DateFormats;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import com.google.gson.JsonSyntaxException;

/**
 * Handles the response of all HTTP requests.
 */
public class ResponseInterceptor implements Interceptor {
    public RuntimeInfo settings;
    public AppComponents notifications;

    /**
     * Check http request to decide what to do with response body.
     */
    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        okhttp3.Response response = chain.proceed(chain.request());

        // we need to wrap the response, so we can read the actual response, and insert a new body.
        okhttp3.ResponseBody responseBody = response.body();
        // A response without a body is passed through untouched; nothing is parsed or rewritten.
        if (responseBody == null)
            return response;
        MediaType contentType = responseBody.contentType();
        BufferedSource source = responseBody.source();
        String body;
        // The body source is consumed fully into a string here. That is why a fresh body is built
        // from the same text at the end, so later readers still get the content.
        try {
            // Parse the body.
            body = source.readString(Util.bomAwareCharset(source,
                    contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8));
        } finally {
            // Clean up resources.
            Util.closeQuietly(source);
        }

        // Try to convert the body to GeneralResponse and push it to the config manager.
        GeneralResponse data;
        // If parsing throws, data stays null, and the proxy, config and notification handling are
        // all skipped. The body is still re-emitted below.
        if (!TextUtils.isEmpty(body)) {
            try {
                data = DateFormats.dateFormat.fromJson(body, GeneralResponse.class);
            } catch (JsonSyntaxException ex) {
                data = null;
            }
        } else {
            data = null;
        }
        if (data != null) {
            ProxyManager proxyManager = ProxyManager.instance;
            // The proxy flag is taken only from responses with a positive data version and
            // timestamp, and only when it differs from the current value. It is stored as the
            // string "true" or "false" before being applied.
            if (data.getDataVersion() > 0 && data.getTimestamp() > 0L
                    && data.isUseProxy() != proxyManager.useProxy) {
                proxyManager.log("Updating useProxy from GeneralResponse: " + data.isUseProxy());
                String useProxy = String.valueOf(data.isUseProxy());
                if (settings.getContext() != null) {
                    SharedPreferences preferences = settings.getContext().getSharedPreferences("AbrStudio", 0);
                    if (preferences != null && !TextUtils.isEmpty("useProxy")) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("AbrStudioSDK_useProxy", useProxy);
                        editor.apply();
                    }
                }
                proxyManager.setUseProxy(data.isUseProxy());
            }
            // Config, install id and notifications are handled only after initialization; before
            // that only the proxy flag can change.
            if (settings.initialized) {
                settings.configManager.updateConfig(data, true);
                String appInstallId = data.getAppInstallId();
                Context context = settings.getContext();
                // A context is required to store the install id; without one it is skipped.
                if (!TextUtils.isEmpty(appInstallId) && context != null) {
                    settings.sdkConfig.saveAppInstallId(context, appInstallId);
                }

                // handle the notification carried by the response
                NotificationItem2 notification = data.getNotification();
                if (notification != null) {
                    String id = notification.getId();
                    // When the id is reported as already received, the notification is never shown
                    // or scheduled again. It can only refresh a stored item that has the same id.
                    if (notifications.store.getIdSet().add(id)) {
                        if (notifications.isValid(notification)) {
                            Date showTime = notification.getShowTime();
                            // A notification whose show time is later than server time is
                            // scheduled. One with no show time, or one already due, is shown now
                            // and counted as shown once.
                            if (showTime != null && showTime.after(notifications.timeManager.getServerTime())) {
                                notifications.store.addItem(notification);
                                if (notification.getChannels().contains("push")) {
                                    notification.getContent();
                                }
                            } else {
                                notifications.show(notification);
                                SavedItem item = new SavedItem(notification);
                                item.setPublishCount(1);
                                // A shown item is kept in the store only if further displays are
                                // allowed.
                                if (notifications.canShowAgain(item)) {
                                    notifications.store.getSavedItems().add(item);
                                }
                            }
                        }
                    } else if (notifications.store.findItem(id) != null) {
                        notifications.store.updateItem(id, notification);
                    }
                    // Saved for every notification carried, including repeated ids.
                    notifications.save();
                }
            }
        }

        // remove the actual body, and insert a new one to continue processing.
        Charset charset = StandardCharsets.UTF_8;
        // A content type without a charset gets "; charset=utf-8" appended, so the rebuilt body
        // declares an explicit charset. With no content type at all, it stays null and the default
        // charset is used.
        if (contentType != null) {
            charset = contentType.charset(null);
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }
        // The string is re-encoded into a new buffer, and the response is copied with only its
        // body replaced.
        Buffer newSource = new Buffer();
        newSource.writeString(body, 0, body.length(), charset);
        okhttp3.ResponseBody newBody = okhttp3.ResponseBody.create(contentType, newSource.size(), newSource);
        return response.newBuilder().body(newBody).build();
    }

    public ResponseInterceptor(RuntimeInfo settings, AppComponents notifications) {
        this.settings = settings;
        this.notifications = notifications;
    }
}
