package app.http.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import co.calnovik.game.core.request.DeviceInfoRequest;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import app.RequestHeaders;
import app.network2.RuntimeInfo;
import app.network2.TimeManager;
import app.device.DateFormats;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Date;

/**
 * Adds the SDK headers to the requests and signs their url, headers and body
 * with a digital sign.
 */
public class RequestSignInterceptor implements Interceptor {

    /**
     * Base64 device info, built on a signed request and reused by later ones instead of being
     * rebuilt each time.
     */
    public String deviceInfoCache = null;

    /**
     * Generate digital sign for the request.
     */
    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Before initialization the request is sent unsigned and without any SDK headers.
        if (settings.initialized) {
            Date date = TimeManager.instance.getServerTime();

            // These headers must be on the request before signing, so that those listed in
            // RequestHeaders.HEADER_NAMES can enter the sign.
            Request.Builder requestBuilder = request.newBuilder();
            addHeader(requestBuilder, "X-PlayId", settings.appName);
            addHeader(requestBuilder, "X-ApiKey", settings.appVersion);
            addHeader(requestBuilder, "X-AppInstallId", settings.sdkConfig.getAppInstallId());
            addHeader(requestBuilder, "X-DataVersion", settings.configManager.config.getDataVersion() + "");
            addHeader(requestBuilder, "Time", date.getTime() + "");
            String token = null;
            if (TextUtils.isEmpty(deviceInfoCache)) {
                DeviceInfoRequest info = new DeviceInfoRequest();
                info.setAdId(settings.sdkConfig.getAdId());
                info.setAndroidSdkVersion(Build.VERSION.SDK_INT);
                info.setDeviceBrand(Build.BRAND);
                info.setDeviceId(settings.getDeviceId());
                info.setDeviceModel(Build.MODEL);
                info.setGameVersion(settings.cachedStore);
                info.setGameVersionCode(settings.cacheSize);
                info.setImei(settings.sdkConfig.getImei());
                info.setOsVersion(Build.VERSION.RELEASE);
                info.setPackageName(settings.sdkToken);
                String json = DateFormats.dateFormat.toJson(info);
                String base64 = null;
                try {
                    // NO_WRAP keeps the Base64 on one line, since a header value may not contain a
                    // line break.
                    byte[] encodeData = Base64.encode(json.getBytes("UTF-8"), Base64.NO_WRAP);
                    base64 = new String(encodeData, "UTF-8");
                } catch (UnsupportedEncodingException ignored) {
                }
                deviceInfoCache = base64;
            }
            addHeader(requestBuilder, "X-DeviceInfo", deviceInfoCache);
            addHeader(requestBuilder, "X-SdkVersion", settings.versionCode + "");

            request = requestBuilder.build();

            StringBuilder params = new StringBuilder();
            Request.Builder newRequestBuilder = request.newBuilder();
            String bodyText = "";
            RequestBody body = request.body();
            // GET requests and requests without a body are signed with an empty body. Any other
            // body is written out and read back as UTF-8 text.
            if (!request.method().equals("GET") && body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                bodyText = buffer.readUtf8();
            }
            URI uri = request.url().uri();
            String path = uri.getRawPath();
            String queryNew = "";
            String query = uri.getRawQuery();
            // Query parameters are sorted so the sign does not depend on their order. For example,
            // "b=2&a=1" is signed as "?a=1&b=2".
            if (!TextUtils.isEmpty(query)) {
                String[] queries = query.split("&");
                Arrays.sort(queries);
                queryNew = "?" + TextUtils.join("&", queries);
            }
            params.append("url: ").append(path)
                    .append(queryNew)
                    .append(",header: ");
            // Names come from RequestHeaders.HEADER_NAMES in that list's order, and headers
            // without a value are skipped. Each name is joined to its value with no separator.
            for (String name : RequestHeaders.HEADER_NAMES) {
                String value = request.header(name);
                if (value != null) {
                    params.append(name).append(value);
                }
            }
            params.append(",body: " + bodyText);
            // With every space and newline removed, the signed text looks like
            // "url:/p?a=1,header:NameValue,body:{...}".
            params = new StringBuilder(params.toString().replaceAll(" ", "").replaceAll("\n", ""));

            try {
                byte[] encodeData = Base64.encode(params.toString().getBytes("UTF-8"), Base64.NO_WRAP);
                String base64 = new String(encodeData, "UTF-8");
                // The token is Base64(SHA-256(buildId + Base64(text) + buildId)), with the key
                // placed on both sides.
                String appKey = settings.buildId;
                params = new StringBuilder(appKey + base64 + appKey);
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(params.toString().getBytes("UTF-8"));
                byte[] hash = messageDigest.digest();
                token = Base64.encodeToString(hash, Base64.NO_WRAP);
            } catch (Exception se) {
                se.printStackTrace();
            }

            addHeader(newRequestBuilder, "DigitalSign", token);
            request = newRequestBuilder.build();
        }
        return chain.proceed(request);
    }

    /**
     * Values are trimmed before they are stored on the builder.
     */
    public final void addHeader(Request.Builder builder, String name, String value) {
        if (TextUtils.isEmpty(value)) return;
        String.format("Adding %s = %s", name, value);
        builder.addHeader(name, value.trim());
    }

    public RuntimeInfo settings;

    public RequestSignInterceptor(RuntimeInfo settings) {
        this.settings = settings;
    }
}
