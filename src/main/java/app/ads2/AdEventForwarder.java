/*
 * Relays each ad event to whatever listener the PlayerController holds in its adEventListener
 * field, so that listener can be set or replaced after this forwarder is registered.
 */
package app.ads2;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventForwarder implements AdEvent.AdEventListener {
    public final PlayerController host;

    public AdEventForwarder(PlayerController playerController) {
        this.host = playerController;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        PlayerController playerController = this.host;
        Intrinsics.checkNotNullParameter(playerController, "this$0");
        // The field is read again on every event rather than captured once, and a null listener
        // drops the event.
        AdEvent.AdEventListener adEventListener = playerController.adEventListener;
        if (adEventListener != null) {
            adEventListener.onAdEvent(adEvent);
        }
    }
}
