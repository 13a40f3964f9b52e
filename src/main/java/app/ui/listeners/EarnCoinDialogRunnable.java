package app.ui.listeners;

import android.app.Dialog;

import app.profile.dialogs.LuckyWheelDialog;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EarnCoinDialogRunnable implements Runnable {
    public final EarnCoinActivity activity;
    public final LuckyWheelDialog dialog;

    public EarnCoinDialogRunnable(LuckyWheelDialog luckyWheelDialog, EarnCoinActivity earnCoinActivity) {
        this.dialog = luckyWheelDialog;
        this.activity = earnCoinActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dialog luckyWheelDialog = this.dialog;
        EarnCoinActivity earnCoinActivity = this.activity;
        Intrinsics.checkNotNullParameter(luckyWheelDialog, "$dialog");
        Intrinsics.checkNotNullParameter(earnCoinActivity, "this$0");
        // The wheel dialog is closed before the activity is notified, so the activity
        // with it already dismissed, and the countdown to the next spin starts.
        luckyWheelDialog.dismiss();
        earnCoinActivity.startLuckCountdown();
    }
}
