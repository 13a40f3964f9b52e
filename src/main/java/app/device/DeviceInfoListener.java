package app.device;

import app.network.CompletionListener;
import app.network.Listener;

/**
 * With or without an id, both outcomes end in the same completion callback. A null callback turns
 * them into no-ops.
 */
public class DeviceInfoListener implements Listener {

    public final DeviceInfo deviceInfo;
    public final CompletionListener callback;

    public DeviceInfoListener(DeviceInfo deviceInfo, CompletionListener callback) {
        this.deviceInfo = deviceInfo;
        this.callback = callback;
    }

    /**
     * The received id is not used here.
     */
    @Override
    public void onIdReceived(String id) {
        if (callback != null) {
            Logger.debug("DeviceInfoHelper", "Successfully initialized.");
            callback.onComplete();
        }
    }

    @Override
    public void onInitialized() {
        if (callback != null) {
            Logger.debug("DeviceInfoHelper", "Successfully initialized.");
            callback.onComplete();
        }
    }
}
