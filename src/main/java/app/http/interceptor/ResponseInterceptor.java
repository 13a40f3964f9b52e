package app.http.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import h.t.a.a_2;
import j.a.a.a.e0;
import j.a.a.a.f0;
import j.a.a.a.l_2;
import j.a.a.a.s.c;
import j.a.a.a.s.g.f_2;
import j.a.a.b.g_2;
import app.core.SdkState;
import app.model.GeneralResponse;
import app.model.NotificationItem2;
import app.network2.AppComponents;
import app.network2.ProxyManager;
import app.network2.RuntimeInfo;
import app.storage.SavedItem;
import app.device.JsonUtils;

import java.nio.charset.Charset;
import java.util.Date;

import k.f.e.y;

/**
 * Handles the response of all HTTP requests.
 */
public class ResponseInterceptor implements e0 {
    public RuntimeInfo settings;
    public AppComponents notifications;

    /**
     * Check http request to decide what to do with response body.
     */
    @Override
    public j.a.a.a.i_2 a(e0.a chain) {
        f_2 realChain = (f_2) chain;
        j.a.a.a.i_2 response = realChain.a(realChain.f);

        // we need to wrap the response, so we can read the actual response, and insert a new body.
        l_2 responseBody = response.h;
        // A response without a body is passed through untouched; nothing is parsed or rewritten.
        if (responseBody == null)
            return response;
        f0 contentType = responseBody.j();
        j.a.a.b.j_2 source = responseBody.a();
        String body;
        // The body source is consumed fully into a string here. That is why a fresh body is built
        // from the same text at the end, so later readers still get the content.
        try {
            // Parse the body.
            body = source.x0(c.i(source,
                    contentType != null ? contentType.b(c.i) : c.i));
        } finally {
            // Clean up resources.
            c.m(source);
        }

        // Try to convert the body to GeneralResponse and push it to the config manager.
        GeneralResponse data;
        // If parsing throws, data stays null, and the proxy, config and notification handling are
        // all skipped. The body is still re-emitted below.
        if (!a_2.y(body)) {
            try {
                data = JsonUtils.gson.b(body, GeneralResponse.class);
            } catch (y ex) {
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
                if (SdkState.runtime.getContext() != null) {
                    SharedPreferences preferences = SdkState.runtime.getContext().getSharedPreferences("AbrStudio", 0);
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
                if (!a_2.y(appInstallId) && context != null) {
                    settings.getIdentity().setAppInstallId(context, appInstallId);
                }

                // handle the notification carried by the response
                NotificationItem2 notification = data.getNotification();
                if (notification != null) {
                    String id = notification.getId();
                    // When the id is reported as already received, the notification is never shown
                    // or scheduled again. It can only refresh a stored item that has the same id.
                    if (notifications.store.getReceivedIds().add(id)) {
                        if (notifications.isValid(notification)) {
                            Date showTime = notification.getShowTime();
                            // A notification whose show time is later than server time is
                            // scheduled. One with no show time, or one already due, is shown now
                            // and counted as shown once.
                            if (showTime != null && showTime.after(notifications.timeManager.getServerTime())) {
                                notifications.store.schedule(notification);
                                if (notification.getChannels().contains("push")) {
                                    notification.getContent();
                                }
                            } else {
                                notifications.show(notification);
                                SavedItem item = new SavedItem(notification);
                                item.setShowCount(1);
                                // A shown item is kept in the store only if further displays are
                                // allowed.
                                if (notifications.canShowAgain(item)) {
                                    notifications.store.getItems().add(item);
                                }
                            }
                        }
                    } else if (notifications.store.find(id) != null) {
                        notifications.store.update(id, notification);
                    }
                    // Saved for every notification carried, including repeated ids.
                    notifications.save();
                }
            }
        }

        // remove the actual body, and insert a new one to continue processing.
        Charset charset = c.i;
        // A content type without a charset gets "; charset=utf-8" appended, so the rebuilt body
        // declares an explicit charset. With no content type at all, it stays null and the default
        // charset is used.
        if (contentType != null) {
            charset = contentType.b(null);
            if (charset == null) {
                charset = c.i;
                contentType = f0.c(contentType + "; charset=utf-8");
            }
        }
        // The string is re-encoded into a new buffer, and the response is copied with only its
        // body replaced.
        g_2 newSource = new g_2();
        newSource.x(body, 0, body.length(), charset);
        j.a.a.a.k_2 newBody = new j.a.a.a.k_2(contentType, newSource.c, newSource);
        j.a.a.a.i_2.a builder = new j.a.a.a.i_2.a(response);
        builder.g = newBody;
        return builder.c();
    }

    public ResponseInterceptor(RuntimeInfo settings, AppComponents notifications) {
        this.settings = settings;
        this.notifications = notifications;
    }
}
