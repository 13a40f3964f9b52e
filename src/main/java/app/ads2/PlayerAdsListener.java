/*
 * The ads configuration argument is ignored, so every media item with ads shares the one loader
 * the controller holds.
 */
package app.ads2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * Gives the media source factory the PlayerController's ads loader.
 */
public final class PlayerAdsListener implements DefaultMediaSourceFactory.AdsLoaderProvider {
    public final PlayerController host;

    public PlayerAdsListener(PlayerController playerController) {
        this.host = playerController;
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        // The field is read on each call, so a loader assigned later is picked up; a null field is
        // returned as is.
        return host.adsLoader;
    }
}
