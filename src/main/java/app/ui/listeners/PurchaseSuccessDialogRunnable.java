/*
 * Shows a purchase success dialog that can't be cancelled. Its confirm button, through
 * PurchaseDialogClickListener, closes the dialog and finishes the activity with an OK result.
 */
package app.ui.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.LayoutDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;

public final class PurchaseSuccessDialogRunnable implements Runnable {
    public final PurchaseBookActivity activity;

    @Override
    public final void run() {
        final PurchaseBookActivity activity;
        activity = this.activity;
        int defaultCode = PurchaseBookActivity.defaultCode;
        LayoutDialog dialog = new LayoutDialog(activity, R.layout.dialog_purchase_success, 0);
        // With cancel off, a back press or an outside tap can't dismiss it, so the confirm button
        // is the only way out.
        dialog.setCancelable(false);
        ((AppCompatTextView) dialog.findViewById(ir.brilabex.arashana_zarin.R.id.confirm_button)).setOnClickListener(new PurchaseDialogClickListener(dialog, activity));
        dialog.show();
    }

    public PurchaseSuccessDialogRunnable(PurchaseBookActivity activity) {
        this.activity = activity;
    }

}
