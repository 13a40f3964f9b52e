/*
 * Opens a new SetPhoneDialog on every tap and wires its confirmed number back to the
 * SubmitInfoDialog through MobileInputCallback.
 */
package app.profile.dialogs;

import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

public final class OpenPickerClick implements View.OnClickListener {
    public final BaseActivity context;
    public final SubmitInfoDialog owner;

    public OpenPickerClick(BaseActivity baseActivity, SubmitInfoDialog submitInfoDialog) {
        this.context = baseActivity;
        this.owner = submitInfoDialog;
    }

    @Override
    public final void onClick(View it) {
        SetPhoneDialog setPhoneDialog = new SetPhoneDialog(this.context, 0);
        setPhoneDialog.setOnPhoneConfirmed(new MobileInputCallback(this.owner));
        setPhoneDialog.show();
    }
}
