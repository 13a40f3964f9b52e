/*
 * Shared, stateless dialog button listener. Its one instance dismisses whichever dialog calls it,
 * whatever button index it receives.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public static final DialogCancelClickListener instance = new DialogCancelClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
