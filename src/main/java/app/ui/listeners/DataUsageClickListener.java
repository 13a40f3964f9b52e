/*
 * Opens a system settings screen for mobile data from the splash screen, trying targets in order
 * until one starts. onClick picks the chain by platform level and hands each attempt to
 * startSafely. The boolean that startSafely returns decides whether the next fallback is tried.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DataUsageClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public DataUsageClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // On API 28 and above, only the data-usage settings are tried. If that fails, startSafely
        // swallows the failure and nothing else opens.
        if (Build.VERSION.SDK_INT >= 28) {
            startSafely(this$0, new Intent("android.settings.DATA_USAGE_SETTINGS"));
        } else if (!startSafely(this$0, new Intent("android.settings.DATA_USAGE_SETTINGS"))) {
            // fall back to the phone's network settings, then to wireless settings
            Intent intent = new Intent("android.intent.action.MAIN");
            // This is an explicit component in the phone app. If it is absent, startActivity
            // throws ActivityNotFoundException, which startSafely catches, and the chain moves on
            // to wireless settings.
            intent.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
            if (!startSafely(this$0, intent)) {
                startSafely(this$0, new Intent("android.settings.WIRELESS_SETTINGS"));
            }
        }
    }

    // Starts the intent; false when no activity handles it.
    private static boolean startSafely(android.content.Context context, Intent intent) {
        // Only ActivityNotFoundException is caught here; any other exception from startActivity
        // propagates to onClick.
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }
}
