/*
 * Opens an input dialog for a voucher code on the purchase screen, prefilled with the activity's
 * current code. VoucherInputLambda, bound to the activity, is set as the confirm callback that
 * receives the entered text.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.InputDialog;
import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseVoucherListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseVoucherListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PurchaseActivity this$0 = this.activity;
        int defaultCode = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        InputDialog inputDialog = new InputDialog(this$0);
        ((AppCompatTextView) inputDialog.findViewById(ir.brilabex.arashana_zarin.R.id.alertTitle)).setText(AppExtensionsKt.getStringRes(R.string.vocher));
        // Input type 1 is InputType.TYPE_CLASS_TEXT, which gives a plain text keyboard.
        inputDialog.getInputEditText().setInputType(1);
        inputDialog.getInputEditText().setSingleLine();
        inputDialog.setConfirmCallback(new VoucherInputLambda(this$0));
        String voucherText = this$0.getVoucherCode();
        inputDialog.getInputEditText().setText(voucherText);
        // The cursor is placed at the end of the prefilled code; an empty code puts it at position
        // 0.
        inputDialog.getInputEditText().setSelection(inputDialog.getInputEditText().length());
        // These three layout calls make the input layout redraw and measure again after the text
        // change, before the dialog is shown.
        inputDialog.getInputLayout().invalidate();
        inputDialog.getInputLayout().requestLayout();
        inputDialog.getInputLayout().forceLayout();
        inputDialog.show();
    }
}
