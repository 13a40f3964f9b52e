/*
 * Offers a full-width, title-less dialog whose OK and cancel buttons bounce when it opens. The
 * cancel button and the dismiss icon close it. OK starts StoreActivity from the given context but
 * leaves the dialog open. PaymentDialog_ViewBinding fills the views, so it must run before any
 * field is touched.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;


import ir.brilabex.arashana_zarin.Activities.StoreActivity;
import ir.brilabex.arashana_zarin.R;

public class PaymentDialog extends Dialog {

    //region Var
    ImageView imgCancel;
    Button btnCancel;
    Button btnOk;

    //endregion

    public PaymentDialog(final Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment);
        new PaymentDialog_ViewBinding(this, getWindow().getDecorView());

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // load the animation
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.bouncing);


        // One Animation instance drives both buttons, so they move in step with whatever
        // R.anim.bouncing defines.
        btnCancel.startAnimation(animation);
        btnOk.startAnimation(animation);


        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the constructor's context. Because dismiss is not called, the dialog stays
                // open behind StoreActivity.
                Intent it = new Intent(context, StoreActivity.class);
                context.startActivity(it);
            }
        });


    }

}
