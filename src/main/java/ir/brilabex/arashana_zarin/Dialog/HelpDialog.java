/*
 * Shows a title-less, full-width dialog with help text supplied by the caller.
 * HelpDialog_ViewBinding fills txvDescription and routes the help button's click to onViewClicked,
 * which dismisses the dialog.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;


import ir.brilabex.arashana_zarin.R;

public class HelpDialog extends Dialog {

    TextView txvDescription;

    public HelpDialog(Context context, String Description) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_help);
        // This must follow setContentView because the binding looks its views up in the decor
        // view. Until it runs, txvDescription is null, and the setText below would fail.
        new HelpDialog_ViewBinding(this, getWindow().getDecorView());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txvDescription.setText(Description);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_help:
                this.dismiss();
                break;
        }
    }
}
