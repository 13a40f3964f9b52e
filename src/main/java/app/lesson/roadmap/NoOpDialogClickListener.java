/*
 * Dialog button handler that does nothing, so pressing the button only closes the dialog; one
 * shared instance is reused.
 */
package app.lesson.roadmap;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
