/*
 * Reacts to the outcome of a rewarded ad load. On failure it logs the error and posts
 * failureAction to mainHandler if one was given. On success it attaches the dismissal and
 * paid-event handlers, then shows the ad at once.
 */
package app.ads2

import android.app.Activity
import android.util.Log
import app.util.mainHandler
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdLoadHandler(
    private val activity: Activity,
    private val failureAction: Runnable?,
    private val rewardAction: Runnable?
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("AdHandler", "rewardedAd: onAdFailedToLoad: ${error.message}")
        failureAction?.let { mainHandler.post(it) }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        Log.d("AdHandler", "onAdLoaded: $ad")
        // Handlers are attached before show so that events raised during display reach them.
        ad.fullScreenContentCallback = DismissFullScreenCallback(failureAction)
        ad.setOnPaidEventListener(PaidEventLogger.instance)
        ad.show(activity, RewardEarnedListener(ad, rewardAction))
    }
}
