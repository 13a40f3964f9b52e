/*
 * Confirm button handler for a purchase dialog. It closes the LayoutDialog, reports a result of -1
 * to whoever started PurchaseActivity for a result, then finishes the activity.
 */
package app.ui.listeners;

import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.LayoutDialog;

public final class PurchaseConfirmClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final LayoutDialog dialog;

    public PurchaseConfirmClickListener(LayoutDialog layoutDialog, PurchaseActivity purchaseActivity) {
        this.dialog = layoutDialog;
        this.activity = purchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LayoutDialog layoutDialog = this.dialog;
        PurchaseActivity purchaseActivity = this.activity;
        int i = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(layoutDialog, "$this_apply");
        Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
        // The dialog is dismissed before finish so it is not left attached to a window that is
        // being torn down.
        layoutDialog.dismiss();
        // -1 equals Activity.RESULT_OK, so the caller's result callback receives a success code.
        purchaseActivity.setResult(-1);
        purchaseActivity.finish();
    }
}
