/*
 * Restarts the entertainment screen. run finishes the current EntertainmentActivity, builds a new
 * intent for the same class, lets EntertainmentIntentExtrasCopier fill it, and starts it from the
 * old instance.
 */
package app.ui.listeners;

import android.content.Intent;

import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EntertainmentRestartRunnable implements Runnable {
    public final EntertainmentActivity activity;

    public EntertainmentRestartRunnable(EntertainmentActivity entertainmentActivity) {
        this.activity = entertainmentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EntertainmentActivity entertainmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(entertainmentActivity, "this$0");
        // finish only schedules the close, so the activity can still serve as the Context for
        // building and starting the new intent.
        entertainmentActivity.finish();
        EntertainmentIntentExtrasCopier entertainmentIntentExtrasCopier = new EntertainmentIntentExtrasCopier(entertainmentActivity);
        Intent intent = new Intent(entertainmentActivity, EntertainmentActivity.class);
        // The copier was built with the old activity, so whatever it adds to the intent comes from
        // that instance.
        entertainmentIntentExtrasCopier.invoke(intent);
        entertainmentActivity.startActivity(intent);
    }
}
