/*
 * Dialog button handler that moves from the entertainment screen's dialog to the coin-earning
 * screen by starting EarnCoinActivity with the entertainment activity as context.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EntertainmentEarnCoinDialogListener implements DialogInterface.OnClickListener {
    public final EntertainmentActivity activity;

    public EntertainmentEarnCoinDialogListener(EntertainmentActivity entertainmentActivity) {
        this.activity = entertainmentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        EntertainmentActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Neither the dialog nor the button index is read, so every button wired to this listener
        // does the same thing.
        this$0.startActivity(new Intent(this$0, EarnCoinActivity.class));
    }
}
