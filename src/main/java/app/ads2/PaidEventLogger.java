package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import d.x.c.j_2;

/**
 * Shared listener that only logs each paid event's value. Nothing else is recorded.
 */
public final class PaidEventLogger implements OnPaidEventListener {
    public static final PaidEventLogger instance = new PaidEventLogger();

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Log.d("AdHandler", j_2.j("setOnPaidEventListener: ", adValue));
    }
}
