/*
 * Singleton callback for ads SDK initialization that only writes a debug line under the AdHandler
 * tag once initialization completes; the status it receives is never inspected.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitLogger implements OnInitializationCompleteListener {
    public static final AdInitLogger instance = new AdInitLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("AdHandler", "initialize: completed");
    }
}
