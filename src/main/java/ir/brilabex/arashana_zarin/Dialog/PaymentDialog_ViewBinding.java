/*
 * Fills PaymentDialog's cancel button, OK button and dismiss icon from dialog_payment by id, and
 * throws if any is missing or of another type. The dialog's constructor adds their listeners
 * afterwards, and unbind releases nothing.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class PaymentDialog_ViewBinding implements Unbinder {
    public PaymentDialog_ViewBinding(PaymentDialog target, View view) {
        target.btnCancel = (Button) Utils.findRequiredViewAsType(view, R.id.btn_cancel_dialog_payment, "field 'btnCancel'", Button.class);
        target.btnOk = (Button) Utils.findRequiredViewAsType(view, R.id.btn_ok_dialog_payment, "field 'btnOk'", Button.class);
        target.imgCancel = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_dismiss_dialog_payment, "field 'imgCancel'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
