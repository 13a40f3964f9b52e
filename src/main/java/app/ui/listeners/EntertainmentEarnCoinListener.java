/*
 * Dialog click handler that opens EarnCoinActivity from the entertainment screen. It behaves like
 * EntertainmentEarnCoinDialogListener but uses the activity only through a plain Context
 * reference.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EntertainmentEarnCoinListener implements DialogInterface.OnClickListener {
    public final EntertainmentActivity activity;

    public EntertainmentEarnCoinListener(EntertainmentActivity entertainmentActivity) {
        this.activity = entertainmentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The button index and dialog are not consulted, so any button this is attached to starts
        // the same screen.
        context.startActivity(new Intent(context, EarnCoinActivity.class));
    }
}
