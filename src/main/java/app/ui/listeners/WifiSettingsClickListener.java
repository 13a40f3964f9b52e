/*
 * Click handler on the splash screen that opens the system Wi-Fi settings through the
 * WIFI_SETTINGS action.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSettingsClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public WifiSettingsClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The intent is started directly, without catching ActivityNotFoundException, unlike the
        // wrapped attempts in DataUsageClickListener.
        this$0.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}
