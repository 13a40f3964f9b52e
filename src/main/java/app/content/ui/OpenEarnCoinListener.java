/*
 * Dialog button handler that opens EarnCoinActivity from the stored context, ignoring which button
 * was pressed.
 */
package app.content.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;

public final class OpenEarnCoinListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OpenEarnCoinListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog interface and button index are not read; only the stored context is used.
        Context context = this.context;
        context.startActivity(new Intent(context, EarnCoinActivity.class));
    }
}
