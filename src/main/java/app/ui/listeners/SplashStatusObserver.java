/*
 * Tracks the splash screen's player preparation from Resource updates. Ordinals 0 and 1 mark the
 * player prepared, record whether the status is Error, and call navigateWhenReady. Ordinal 2 marks
 * it not prepared, and any other ordinal changes nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.ads2.Resource;
import app.ads2.ResourceStatus;
import ir.brilabex.zangemadrese.ui.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStatusObserver implements Observer {
    public final SplashActivity activity;

    public SplashStatusObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        int ordinal = resource.status.ordinal();
        // Ordinals 0 and 1 both fall through to the lower block. hasNetworkError can become true
        // only if ResourceStatus.Error is one of those two ordinals.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    splashActivity.playerPrepared = false;
                    return;
                }
                return;
            }
        }
        splashActivity.hasNetworkError = resource.status == ResourceStatus.Error;
        splashActivity.playerPrepared = true;
        splashActivity.navigateWhenReady();
    }
}
