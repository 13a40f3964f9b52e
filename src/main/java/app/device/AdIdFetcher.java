package app.device;

import android.content.Context;
import android.util.Log;

import app.network.Listener;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The advertising id lookup blocks, so this must run off the main thread.
 */
public class AdIdFetcher implements Runnable {

    public final DeviceInfo deviceInfo;
    public final Context context;
    public final Listener callback;

    public AdIdFetcher(DeviceInfo deviceInfo, Context context, Listener callback) {
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdvertisingIdClient.Info adIdInfo = null;
        try {
            // Any exception leaves adIdInfo null and is handled by the finally block.
            adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            Logger.error(TAG, "Failed to get advertising id, message: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // without an advertising id the listener is still told that initialization is done
            if (adIdInfo == null) {
                Logger.error(TAG, "adIdInfo is null.");
                deviceInfo.saveAdId(context, null);
                callback.onInitialized();
            }
        }

        // The finally block has already reported the failure. Returning here keeps the listener
        // from being called twice.
        if (adIdInfo == null) {
            return;
        }

        // On this path the listener gets onIdReceived, so each run makes exactly one listener
        // call.
        Log.d(TAG, "AdvertisingId = " + adIdInfo.getId());
        deviceInfo.saveAdId(context, adIdInfo.getId());
        callback.onIdReceived(deviceInfo.getAdId());
    }

    private static final String TAG = "DeviceInfoHelper";

}
