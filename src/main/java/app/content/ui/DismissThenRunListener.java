/*
 * Confirm handler for a SweetAlert dialog that closes its stored dialog and then runs the stored
 * follow-up. The dialog passed to onClick is ignored in favour of the stored one.
 */
package app.content.ui;

import android.app.Dialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class DismissThenRunListener implements SweetAlertDialog.OnSweetClickListener {
    public final SweetAlertDialog dialog;
    public final Runnable next;

    public DismissThenRunListener(SweetAlertDialog dialog, Runnable runnable) {
        this.dialog = dialog;
        this.next = runnable;
    }

    @Override
    public final void onClick(SweetAlertDialog clickedDialog) {
        Dialog dialog = this.dialog;
        Runnable runnable = this.next;
        dialog.dismiss();
        runnable.run();
    }
}
