/*
 * Closes a LayoutDialog when a view is clicked. The constructor captures the dialog, and onClick
 * ignores the clicked view and dismisses that dialog.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.LayoutDialog;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final LayoutDialog dialog;

    public BottomSheetDismissListener(LayoutDialog layoutDialog) {
        this.dialog = layoutDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LayoutDialog layoutDialog = this.dialog;
        // Throws NullPointerException before dismiss if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(layoutDialog, "$this_apply");
        layoutDialog.dismiss();
    }
}
