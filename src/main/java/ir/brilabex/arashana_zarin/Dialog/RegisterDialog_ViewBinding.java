/*
 * Assigns RegisterDialog's seven widget fields by looking up each view by resource id in a given
 * view tree and casting it to the field's type with ButterKnife's Utils helpers; it attaches no
 * click listeners.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class RegisterDialog_ViewBinding implements Unbinder {
    /**
     * The view must already hold the dialog's inflated layout. A missing id, or a view of another
     * class, makes the lookup throw, and the quoted text names the field in that error.
     */
    public RegisterDialog_ViewBinding(RegisterDialog dialog, View view) {
        dialog.btnOk = Utils.findRequiredViewAsType(view, R.id.btn_ok_dialog_register, "field 'btnOk'", Button.class);
        dialog.btnFinalOk = Utils.findRequiredViewAsType(view, R.id.btn_final_ok_dialog_register, "field 'btnFinalOk'", Button.class);
        dialog.imgClose = Utils.findRequiredViewAsType(view, R.id.img_dismiss_dialog_register, "field 'imgClose'", ImageView.class);
        dialog.editTextNumber = Utils.findRequiredViewAsType(view, R.id.edt_input_number_dialog_register, "field 'editTextNumber'", EditText.class);
        dialog.editTextToken = Utils.findRequiredViewAsType(view, R.id.edt_input_token_dialog_register, "field 'editTextToken'", EditText.class);
        dialog.layoutOne = Utils.findRequiredViewAsType(view, R.id.layout_one_dialog_register, "field 'layoutOne'", LinearLayout.class);
        dialog.layoutTwo = Utils.findRequiredViewAsType(view, R.id.layout_two_dialog_register, "field 'layoutTwo'", LinearLayout.class);
    }

  @Override
  public void unbind() {
  }
}
