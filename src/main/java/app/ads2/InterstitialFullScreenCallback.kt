/*
 * Handles a shown interstitial's full-screen events, sharing AdHolder with
 * InterstitialLoadCallback. Dismissal clears the held ad and, unless DataRepository.isIranian is
 * true, starts loading the next one; a failed show only clears the ad and starts no reload.
 */
package app.ads2

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.ads.DataRepository
import app.util.AppContext

class InterstitialFullScreenCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        AdHolder.interstitialAd = null

        if (!DataRepository.isIranian) {
            if (AdHolder.interstitialAd == null) {
                // Set before the load starts; InterstitialLoadCallback clears it on success or
                // failure, so other code can tell a load is in flight.
                AdHolder.adLoading = true
                Log.d("AdHandler", "preloadVastAd: started...")
                val adRequest = AdRequest.Builder().build()
                // The new InterstitialLoadCallback stores the loaded ad in AdHolder and attaches a
                // fresh instance of this callback, so the dismiss-then-reload cycle repeats.
                InterstitialAd.load(
                    AppContext.getApplication(),
                    "ca-app-pub-0000000000000000/0000000000",
                    adRequest,
                    InterstitialLoadCallback()
                )
            }
        } else {
            AdHolder.interstitialAd = null
        }

        Log.d("AdHandler", "onAdDismissedFullScreenContent: ")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        AdHolder.interstitialAd = null
        Log.e("AdHandler", "onAdFailedToLoad: " + adError.message + ", " + adError)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.d("AdHandler", "onAdShowedFullScreenContent: ")
    }
}
