/*
 * Confirm-button handler for the coins-collected dialog built by CoinsCollectedRunnable. It
 * dismisses that dialog first, then the SubmitInfoDialog, so one tap closes both.
 */
package app.profile.dialogs;

import android.view.View;

import app.ui.dialog.LayoutDialog;

public final class DismissBothClick implements View.OnClickListener {
    public final LayoutDialog dialog;
    public final SubmitInfoDialog owner;

    public DismissBothClick(LayoutDialog dialog, SubmitInfoDialog owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        LayoutDialog layoutDialog = this.dialog;
        SubmitInfoDialog owner = this.owner;
        layoutDialog.dismiss();
        owner.dismiss();
    }
}
