/*
 * Dialog button handler whose click does nothing; the single INSTANCE can be reused for any button
 * that needs no action.
 */
package app.content.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
