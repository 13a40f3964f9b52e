package com.google.ads.interactivemedia.v3.api;

/** An event of the ad service, as the IMA SDK reports it. */
public interface AdEvent {
    enum AdEventType { LOADED, STARTED, COMPLETED, ALL_ADS_COMPLETED }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    AdEventType getType();
}
