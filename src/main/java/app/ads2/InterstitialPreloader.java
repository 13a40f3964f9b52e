/*
 * Singleton task that starts loading one interstitial ad into the shared AdHolder state. It does
 * nothing while an ad is cached or a load is running; for Iranian users according to
 * DataRepository it clears the ad slot instead, and otherwise it flags adLoading and requests an
 * ad whose outcome goes to InterstitialLoadCallback.
 */
package app.ads2;

import android.util.Log;

import app.ads.DataRepository;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.util.AppContext;

import java.util.Objects;

public final class InterstitialPreloader implements Runnable {
    public static final InterstitialPreloader instance = new InterstitialPreloader();

    @Override
    public final void run() {
        // Loads an interstitial ad unless one is cached or a load is already running
        if (AdHolder.interstitialAd == null && !AdHolder.adLoading) {
            Objects.requireNonNull(DataRepository.INSTANCE);
            if (DataRepository.INSTANCE.isIranian()) {
                AdHolder.interstitialAd = null;
            } else if (AdHolder.interstitialAd == null) {
                // The flag is set before the asynchronous load starts, so another run in the
                // meantime returns early; this method never clears it.
                AdHolder.adLoading = true;
                Log.d("AdHandler", "preloadVastAd: started...");
                AdRequest build = new AdRequest.Builder().build();
                InterstitialAd.load(AppContext.INSTANCE.getApplication(), "ca-app-pub-0000000000000000/0000000000", build, new InterstitialLoadCallback());
            }
        }
    }
}
