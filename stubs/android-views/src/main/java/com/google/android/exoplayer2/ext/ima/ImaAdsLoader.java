package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's IMA ads loader (extension-ima is not served). It serves no ads: when the
 * media source starts it, the content plays with no ad groups and the ad listener hears that the
 * ad completed, then that all ads completed.
 */
public final class ImaAdsLoader implements AdsLoader {

    public static final class Builder {
        private final Context context;
        private AdEvent.AdEventListener adEventListener;
        private ImaSdkSettings imaSdkSettings;

        public Builder(Context context) { this.context = context.getApplicationContext(); }

        public Builder setAdEventListener(AdEvent.AdEventListener listener) { adEventListener = listener; return this; }
        public Builder setImaSdkSettings(ImaSdkSettings settings) { imaSdkSettings = settings; return this; }
        public Builder setAdPreloadTimeoutMs(long ms) { return this; }
        public Builder setVastLoadTimeoutMs(int ms) { return this; }
        public Builder setMediaLoadTimeoutMs(int ms) { return this; }
        public Builder setMaxMediaBitrate(int bitrate) { return this; }
        public Builder setFocusSkipButtonWhenAvailable(boolean focus) { return this; }
        public Builder setPlayAdBeforeStartPosition(boolean play) { return this; }

        public ImaAdsLoader build() { return new ImaAdsLoader(adEventListener); }
    }

    private final AdEvent.AdEventListener adEventListener;
    private Player player;

    private ImaAdsLoader(AdEvent.AdEventListener adEventListener) { this.adEventListener = adEventListener; }

    public Player getPlayer() { return player; }

    @Override
    public void setPlayer(Player player) { this.player = player; }

    @Override
    public void release() { player = null; }

    @Override
    public void setSupportedContentTypes(int... contentTypes) { }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
                      AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
        notify(AdEvent.AdEventType.COMPLETED);
        notify(AdEvent.AdEventType.ALL_ADS_COMPLETED);
    }

    private void notify(AdEvent.AdEventType type) {
        if (adEventListener != null) adEventListener.onAdEvent(() -> type);
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) { }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) { }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) { }
}
