/*
 * Fills the five view fields of a MessageDialog from its decor view. Each lookup throws if its id
 * is absent from dialog_message or the view has another type, and the error names the field.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class MessageDialog_ViewBinding implements Unbinder {
    /**
     * No listeners are set here. MessageDialog attaches its click handlers after this returns, so
     * the fields must be filled before then.
     */
    public MessageDialog_ViewBinding(MessageDialog target, View view) {
        target.txvTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.txv_title_id_dialog, "field 'txvTitle'", TextView.class);
        target.imgBackMessageDialog = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_back_message_dialog, "field 'imgBackMessageDialog'", ImageView.class);
        target.txvMessage = (TextView) Utils.findRequiredViewAsType(view, R.id.txv_message_id_dialog, "field 'txvMessage'", TextView.class);
        target.seeLink = (Button) Utils.findRequiredViewAsType(view, R.id.see_link, "field 'seeLink'", Button.class);
        target.imgCloseDialog = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_close_dialog, "field 'imgCloseDialog'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
