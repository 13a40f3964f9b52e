package app.ads2

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.util.mainHandler

/**
 * [onDismiss] is posted to the main thread when the ad is dismissed.
 */
class DismissFullScreenCallback(val onDismiss: Runnable?) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Log.d("AdHandler", "onAdDismissedFullScreenContent: ")
        // A null onDismiss posts nothing.
        onDismiss?.let { mainHandler.post(it) }
    }

    /**
     * A failed show also posts onDismiss, so a caller waiting on it is resumed.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AdHandler", "onAdFailedToShowFullScreenContent: $adError")
        onDismiss?.let { mainHandler.post(it) }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.d("AdHandler", "onAdImpression: ")
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.d("AdHandler", "onAdShowedFullScreenContent: ")
    }
}
