/*
 * Shared stateless listener for alert buttons that need no action. The alert still closes itself
 * when the button is pressed.
 */
package app.profile.dialogs;

import android.content.DialogInterface;

public final class NoOpDialogClick implements DialogInterface.OnClickListener {
    public static final NoOpDialogClick INSTANCE = new NoOpDialogClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // the button does nothing
    }
}
