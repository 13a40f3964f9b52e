/*
 * Starts a rewarded ad for EarnCoinActivity once a loading dialog is showing. When
 * DataRepository.isIranian is set, no ad is requested: a no-ad dialog runnable is posted after
 * 1000 ms and the method returns. Otherwise RewardedAd.load is called with a new AdRequest.
 * RewardedAdLoadHandler receives the activity together with the coin-collected runnable and the
 * error-toast runnable, and both runnables hold the same dialog.
 */
package app.ui.listeners

import app.ads.DataRepository
import app.profile.dialogs.LoadingDialog
import app.util.mainHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity
import app.ads2.RewardedAdLoadHandler

internal class RewardedAdLauncher(private val activity: EarnCoinActivity,
                                  private val rewardListener: EarnCoinActivity.CoinSourceAdapter,
                                  private val adListener: EarnCoinActivity.CoinSource):
    (LoadingDialog) -> Unit {
    override fun invoke(ld: LoadingDialog) {
        if ("google" == "google" && DataRepository.isIranian) {
            mainHandler.postDelayed(NoAdDialogRunnable(activity, ld), 1000)
            return
        }
        val collectedRunnable = CoinsCollectedRunnable(ld, rewardListener, adListener, activity)
        val errorRunnable = ErrorToastRunnable(ld, activity)
        if (DataRepository.isIranian) {
            "google" == "google"
        } else {
            RewardedAd.load(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                RewardedAdLoadHandler(activity, errorRunnable, collectedRunnable)
            )
        }
    }

}
