/*
 * Ends a voucher attempt that hit its limit. It dismisses the captured loading dialog and shows an
 * alert with the limit message and an OK button. The loading dialog and activity are captured at
 * construction so this can run later as a task.
 */
package app.ui.listeners;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherLimitRunnable implements Runnable {
    public final LoadingDialog loadingDialog;
    public final PurchaseActivity activity;

    public VoucherLimitRunnable(LoadingDialog loadingDialog, PurchaseActivity purchaseActivity) {
        this.loadingDialog = loadingDialog;
        this.activity = purchaseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dialog ld = this.loadingDialog;
        PurchaseActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(ld, "$ld");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissing first means the spinner does not stay behind the alert.
        ld.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
        builder.setMessage(R.string.vocher_limited_message);
        // A null listener means OK only closes the alert and takes no further action.
        AlertDialog.Builder positiveButton = builder.setPositiveButton(R.string.ok, null);
        Intrinsics.checkNotNullExpressionValue(positiveButton, "Builder(this)\n                            .setMessage(R.string.vocher_limited_message)\n                            .setPositiveButton(R.string.ok, null)");
        positiveButton.show();
    }
}
