/*
 * Dialog button handler that finishes the splash activity. The dialog and button index are
 * ignored, so it ends that screen whichever button it is attached to.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import ir.brilabex.zangemadrese.ui.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public FinishDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
