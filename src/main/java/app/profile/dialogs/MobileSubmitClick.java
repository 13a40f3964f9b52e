/*
 * Reads and trims the number typed into SetPhoneDialog. Only when it passes the format check does
 * it close the dialog and pass the number to the onPhoneConfirmed callback.
 */
package app.profile.dialogs;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ir.brilabex.arashana_zarin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MobileSubmitClick implements View.OnClickListener {
    public final SetPhoneDialog owner;

    public MobileSubmitClick(SetPhoneDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        SetPhoneDialog setPhoneDialog = this.owner;
        Editable text = ((AppCompatEditText) setPhoneDialog.findViewById(R.id.mobile_input)).getText();
        // A missing Editable becomes the four-letter text "null", which fails the check below.
        String mobile = String.valueOf(text == null ? null : StringsKt.trim(text));
        // accept only 11-digit numbers that start with "09"
        if (mobile.length() == 11 && mobile.startsWith("09")) {
            // The dialog closes before the callback runs. Invalid input, such as the 10-digit
            // 0912345678, never gets here and leaves the dialog open with no message.
            setPhoneDialog.dismiss();
            Function1<? super String, Unit> callback = setPhoneDialog.getOnPhoneConfirmed();
            if (callback != null) {
                callback.invoke(mobile);
            }
        }
    }
}
