package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppConfigHolder;
import app.http.HttpRequest;
import app.model.ErrorResponse;
import app.model.MetaInfoResponse;
import app.network.CompletionListener;
import app.network.SimpleCallback;
import app.network.TypedListener;

import co.calnovik.game.core.request.MetaInfoRequest;

import com.yandex.metrica.AppMetricaDeviceIDListener;
import com.yandex.metrica.YandexMetrica;

import common.utils.SdkUtils;

import java.util.Set;

/**
 * Sends device meta information after an AppMetrica device id is found or given up on. Every path
 * ends in reportAndNotify.
 */
public class MetaInfoReporter {

    public Context context;

    public Set<String> fullMetaInfo;
    public Set<String> diffMetaInfo;
    public String appKey;
    public String appMetricaDeviceId;

    public MetaInfoReporter(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so reports go out one at a time. It always sends the diff set, then notifies
     * the callback.
     */
    public final synchronized void reportAndNotify(CompletionListener callback) {
        this.sendMetaInfo(true);
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * justDiff picks diffMetaInfo over fullMetaInfo. Both are assigned by InitCallback, only when
     * installed apps are enabled, so either may be null.
     */
    public final void sendMetaInfo(boolean justDiff) {
        Logger.debug(TAG, "Sending Meta Info. just diff:" + justDiff);
        final MetaInfoRequest metaInfoRequest = new MetaInfoRequest(
                appMetricaDeviceId, appKey, (justDiff) ? diffMetaInfo : fullMetaInfo);


        String url = System.getProperty("sdk.api.base.url", "https://sdkapi.vendor.example") + "/api/play/metainfo";
        HttpRequest httpRequest = new HttpRequest().postUrl(url);
        // Serialized with the shared DateFormats instance, so any dates in the body follow its
        // pattern.
        httpRequest.body = DateFormats.dateFormat.toJson(metaInfoRequest);

        // Failures are only logged. Nothing is retried and the caller gets no signal.
        AppConfigHolder.getConfig().httpManager.send(
                httpRequest, new SimpleCallback<>(
                        new ResultListener(this, justDiff) {

                            @Override
                            public void onError(ErrorResponse error) {
                                Logger.error(TAG, "Failed to report MetaInfo, message: " + error.getMessage());
                            }
                        }, MetaInfoResponse.class), true);
    }

    /**
     * Without the AppMetrica classes present, it reports at once with no device id.
     */
    public final void fetchDeviceId(final CompletionListener callback) {
        if (!SdkUtils.Common.isClassAvailable("com.yandex.metrica.AppMetricaDeviceIDListener")) {
            reportAndNotify(callback);
            return;
        }

        String metricaDeviceId = null;
        // Reads through the configured context provider, not the context passed to the
        // constructor.
        Context context = AppConfigHolder.getConfig().getSettings().getContext();
        if (context != null) {
            SharedPreferences sharedPref = AppConfigHolder.getConfig().getSettings().getContext().getSharedPreferences("Vendor", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                metricaDeviceId = sharedPref.getString("VendorSDK_" + "appMetricaDeviceId", null);
            }
        }
        // A stored id skips the asynchronous AppMetrica request.
        if (metricaDeviceId != null) {
            appMetricaDeviceId = metricaDeviceId;
            reportAndNotify(callback);
            return;
        }

        try {
            // Both outcomes report, so the callback runs even when no id arrives. On error
            // appMetricaDeviceId keeps its old value.
            YandexMetrica.requestAppMetricaDeviceID(new AppMetricaDeviceIDListener() {

                @Override
                public void onLoaded(String deviceId) {
                    appMetricaDeviceId = deviceId;
                    reportAndNotify(callback);
                }

                @Override
                public void onError(AppMetricaDeviceIDListener.Reason reason) {
                    Logger.error(TAG, "Failed to get AppMetrica deviceId from YandexMetrica, message: " + reason.toString());
                    reportAndNotify(callback);
                }
            });

        } catch (Exception e) {
            // If the request itself throws, the report still goes out without a new id.
            reportAndNotify(callback);
            Logger.error(TAG, "Failed to get AppMetrica deviceId.", e);
        }
    }

    private static final String TAG = "MetaInfoHelper";

}
