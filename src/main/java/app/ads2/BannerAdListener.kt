/*
 * Logs banner ad load failures with the error message and the full error object; no other banner
 * event is handled.
 */
package app.ads2

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("AdHandler", "showBannerAd:onAdFailedToLoad: " + loadAdError.message + ", " + loadAdError)
    }
}
