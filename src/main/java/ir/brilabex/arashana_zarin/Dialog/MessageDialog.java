/*
 * Displays a Message in a full-width dialog. The title is shown as plain text and the body is
 * rendered from HTML. A button opens the message's link in a viewing app when one is present. The
 * close icon and the back icon both dismiss the dialog, and MessageDialog_ViewBinding fills every
 * view field first.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.data.model.Message;


import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.SessionManager;

public class MessageDialog extends Dialog {

    //region Var
    TextView txvTitle;
    ImageView imgBackMessageDialog;
    TextView txvMessage;
    /**
     * Kept for openLink, which starts the viewing activity from this context.
     */
    Context context;
    //endregion

    Button seeLink;
    ImageView imgCloseDialog;


    public MessageDialog(Context context, final Message content) {

        super(context);
        setContentView(R.layout.dialog_message);
        new MessageDialog_ViewBinding(this, getWindow().getDecorView());

        this.context = context;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txvTitle.setText(content.getTitle());


        // Html.fromHtml turns tags in the body into styled spans. The title above is set as-is,
        // with no markup handling.
        Spanned s = Html.fromHtml(content.getMessage());
        TextView msg = (TextView) findViewById(R.id.txv_message_id_dialog);
        msg.setText(s);

        SessionManager sessionManager = new SessionManager(context);
        sessionManager.getLastMessageId();
        // The id is stored during construction, not on show(), so creating the dialog is enough to
        // record this message's id as the last one.
        sessionManager.setLastMessageId(content.getId());

        // Only an exactly empty link hides the button. The listener below is still attached, but a
        // GONE view cannot be clicked.
        if (!content.getLink().equals("")) {
            seeLink.setVisibility(View.VISIBLE);
        } else {
            seeLink.setVisibility(View.GONE);
        }
        seeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(content.getLink());
            }
        });
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imgBackMessageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Sends an ACTION_VIEW intent for the parsed link, so the system picks an app that handles its
     * scheme. startActivity throws if no app does.
     */
    private void openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        context.startActivity(intent);
    }
}
