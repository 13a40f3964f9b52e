/*
 * Process-wide mutable interstitial ad slot and loading flag.
 */
package app.ads2

import com.google.android.gms.ads.interstitial.InterstitialAd

object AdHolder {
    @JvmField
    var adLoading = false
    @JvmField
    var interstitialAd: InterstitialAd? = null
}
