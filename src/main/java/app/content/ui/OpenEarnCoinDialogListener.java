/*
 * Dialog button handler that starts EarnCoinActivity when pressed, whatever button or dialog
 * triggered it.
 */
package app.content.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;

public final class OpenEarnCoinDialogListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OpenEarnCoinDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.context;
        // Uses the context stored at construction, not anything taken from the clicked dialog.
        context.startActivity(new Intent(context, EarnCoinActivity.class));
    }
}
