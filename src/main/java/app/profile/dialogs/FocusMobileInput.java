/*
 * Looks up the mobile number field inside SetPhoneDialog and toggles the soft keyboard for it. The
 * dialog's content must already be set, since findViewById returns null otherwise.
 */
package app.profile.dialogs;

import androidx.appcompat.widget.AppCompatEditText;

import ir.brilabex.arashana_zarin.R;

import app.util.AppExtensionsKt;

public final class FocusMobileInput implements Runnable {
    public final SetPhoneDialog owner;

    public FocusMobileInput(SetPhoneDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SetPhoneDialog setPhoneDialog = this.owner;
        AppCompatEditText mobile_input = (AppCompatEditText) setPhoneDialog.findViewById(R.id.mobile_input);
        AppExtensionsKt.toggleKeyboard(mobile_input);
    }
}
