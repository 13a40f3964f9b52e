/*
 * Singleton paid-event callback for ads that logs the reported AdValue in its string form under
 * the AdHandler tag and does nothing else with it.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class PaidEventLogger implements OnPaidEventListener {
    public static final PaidEventLogger instance = new PaidEventLogger();

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Log.d("AdHandler", Intrinsics.stringPlus("setOnPaidEventListener: ", adValue));
    }
}
