/*
 * Positive-button handler for LaterWarnClick's alert: choosing yes dismisses the SubmitInfoDialog
 * and does nothing else.
 */
package app.profile.dialogs;

import android.content.DialogInterface;

public final class DismissClick implements DialogInterface.OnClickListener {
    public final SubmitInfoDialog owner;

    public DismissClick(SubmitInfoDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        SubmitInfoDialog owner = this.owner;
        owner.dismiss();
    }
}
