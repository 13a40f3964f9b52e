/*
 * Shows a message dialog that takes no caller data. The layout supplies the text, the link button
 * always opens one fixed address through ACTION_VIEW, and the close and back icons dismiss the
 * dialog. Its views come from MessageDialogCustom_ViewBinding, which must run right after
 * setContentView.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import ir.brilabex.arashana_zarin.R;

public class MessageDialogCustom extends Dialog {

    //region Var
    TextView txvTitle;
    ImageView imgBackMessageDialog;
    TextView txvMessage;
    Context context;
    //endregion

    Button seeLink;
    ImageView imgCloseDialog;


    /**
     * Only a Context is taken. The title and message fields are bound but not filled here, so the
     * dialog shows whatever dialog_message_custom holds.
     */
    public MessageDialogCustom(Context context) {

        super(context);
        setContentView(R.layout.dialog_message_custom);
        new MessageDialogCustom_ViewBinding(this, getWindow().getDecorView());

        this.context = context;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        seeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink("http://company.example");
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
     * Starts an ACTION_VIEW intent from the context passed to the constructor.
     */
    private void openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        context.startActivity(intent);
    }
}
