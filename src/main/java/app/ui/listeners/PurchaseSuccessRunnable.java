/*
 * Shows the purchase-success dialog over the purchase screen. setCancelable(false) stops the back
 * key and outside taps from closing it. Its confirm button gets a PurchaseConfirmClickListener
 * that receives both the dialog and the activity.
 */
package app.ui.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.LayoutDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSuccessRunnable implements Runnable {
    public final PurchaseActivity activity;

    public PurchaseSuccessRunnable(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PurchaseActivity this$0 = this.activity;
        int defaultCode = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LayoutDialog layoutDialog = new LayoutDialog(this$0, R.layout.dialog_purchase_success, 0);
        layoutDialog.setCancelable(false);
        ((AppCompatTextView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.confirm_button)).setOnClickListener(new PurchaseConfirmClickListener(layoutDialog, this$0));
        // The listener is attached before show, so the confirm button works as soon as the dialog
        // appears.
        layoutDialog.show();
    }
}
