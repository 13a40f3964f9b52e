/*
 * Runnable that finishes the captured entertainment activity when run, so closing that screen can
 * be scheduled or posted as a task.
 */
package app.ui.listeners;

import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityRunnable implements Runnable {
    public final EntertainmentActivity activity;

    public FinishActivityRunnable(EntertainmentActivity entertainmentActivity) {
        this.activity = entertainmentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EntertainmentActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
