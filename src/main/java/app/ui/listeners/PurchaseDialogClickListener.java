/*
 * Handles the confirm tap on the purchase success dialog: it closes the dialog, then finishes the
 * purchase activity with result code -1, which is Activity.RESULT_OK.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.LayoutDialog;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;

public final class PurchaseDialogClickListener implements View.OnClickListener {
    public final LayoutDialog dialog;
    public final PurchaseBookActivity activity;

    @Override
    public final void onClick(final android.view.View v) {
        final LayoutDialog dialog;
        final PurchaseBookActivity activity;
        dialog = this.dialog;
        activity = this.activity;
        int defaultCode = PurchaseBookActivity.defaultCode;
        // The dialog is dismissed before the activity finishes, so it does not outlive the
        // activity's window.
        dialog.dismiss();
        activity.setResult(-1);
        activity.finish();
    }

    public PurchaseDialogClickListener(LayoutDialog dialog, PurchaseBookActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

}
