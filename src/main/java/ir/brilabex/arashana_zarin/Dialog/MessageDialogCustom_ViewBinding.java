/*
 * Looks up the five views of the custom message layout in a MessageDialogCustom's decor view and
 * stores them in its package-visible fields. It adds no listeners; the dialog's constructor sets
 * those.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class MessageDialogCustom_ViewBinding implements Unbinder {
    public MessageDialogCustom_ViewBinding(MessageDialogCustom target, View view) {
        // Every id here carries the _custom suffix of dialog_message_custom. Each lookup throws if
        // its view is missing, naming the field in the error.
        target.txvTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.txv_title_id_dialog_custom, "field 'txvTitle'", TextView.class);
        target.imgBackMessageDialog = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_back_message_dialog_custom, "field 'imgBackMessageDialog'", ImageView.class);
        target.txvMessage = (TextView) Utils.findRequiredViewAsType(view, R.id.txv_message_id_dialog_custom, "field 'txvMessage'", TextView.class);
        target.seeLink = (Button) Utils.findRequiredViewAsType(view, R.id.see_link_custom, "field 'seeLink'", Button.class);
        target.imgCloseDialog = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_close_dialog_custom, "field 'imgCloseDialog'", ImageView.class);
    }

    /**
     * Does nothing, so the bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {
        // Nothing to release
    }
}
