/*
 * Reward callback for a rewarded ad that logs the ad and posts the caller's reward action to the
 * main-thread handler, so the action is queued on the UI thread rather than run inline.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.util.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedAd ad;
    public final Runnable onEarnReward;

    public RewardEarnedListener(RewardedAd rewardedAd, Runnable runnable) {
        this.ad = rewardedAd;
        this.onEarnReward = runnable;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardedAd rewardedAd = this.ad;
        Runnable runnable = this.onEarnReward;
        Intrinsics.checkNotNullParameter(rewardedAd, "$ad");
        Intrinsics.checkNotNullParameter(runnable, "$onEarnReward");
        // The RewardItem's type and amount are not read; every reward triggers the same action.
        Log.d("AdHandler", Intrinsics.stringPlus("onAdLoaded: ", rewardedAd));
        AppExtensionsKt.mainHandler.post(runnable);
    }
}
