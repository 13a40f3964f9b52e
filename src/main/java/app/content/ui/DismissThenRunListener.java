package app.content.ui;

import android.app.Dialog;

/**
 * Dismisses the dialog before running the next step, so that step never runs with the dialog still
 * open.
 */
public final class DismissThenRunListener implements i.a.a.d_2.c {
    public final i.a.a.d_2 dialog;
    public final Runnable next;

    public DismissThenRunListener(i.a.a.d_2 dialog, Runnable runnable) {
        this.dialog = dialog;
        this.next = runnable;
    }

    @Override
    public final void a(i.a.a.d_2 clickedDialog) {
        Dialog dialog = this.dialog;
        Runnable runnable = this.next;
        dialog.dismiss();
        runnable.run();
    }
}
