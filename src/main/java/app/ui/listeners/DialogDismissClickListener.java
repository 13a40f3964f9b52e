/*
 * Closes the captured LayoutDialog on any view click. The clicked view is ignored, and a null
 * dialog fails the check in onClick before dismiss is reached.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.LayoutDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final LayoutDialog dialog;

    public DialogDismissClickListener(LayoutDialog layoutDialog) {
        this.dialog = layoutDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LayoutDialog layoutDialog = this.dialog;
        Intrinsics.checkNotNullParameter(layoutDialog, "$this_apply");
        layoutDialog.dismiss();
    }
}
