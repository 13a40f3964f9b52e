/*
 * Receives the result of an interstitial load: on success the ad goes into AdHolder with an
 * InterstitialFullScreenCallback attached, so dismissing it triggers the next load; either way
 * AdHolder.adLoading is cleared.
 */
package app.ads2

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("AdHandler", "onAdFailedToLoad: " + adError.message + ", " + adError)
        AdHolder.adLoading = false
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        Log.d("AdHandler", "preloadVastAd: loaded. ready to show interstitial ad")
        AdHolder.interstitialAd = ad
        ad.setFullScreenContentCallback(InterstitialFullScreenCallback())
        AdHolder.adLoading = false
    }
}
