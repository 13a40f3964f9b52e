/*
 * Dialog confirm handler for one entertainment item. It shows a loading dialog and gives it an
 * EntertainmentLoadAction bound to the activity and the chosen item, which carries out the
 * follow-up work.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.profile.dialogs.LoadingDialog;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPurchaseDialogListener implements DialogInterface.OnClickListener {
    public final EntertainmentActivity activity;
    public final RemoteContent item;

    public ItemPurchaseDialogListener(EntertainmentActivity entertainmentActivity, RemoteContent remoteContent) {
        this.activity = entertainmentActivity;
        this.item = remoteContent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        EntertainmentActivity this$0 = this.activity;
        RemoteContent item = this.item;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Only the activity and item are passed along. The pressed button and the dialog are not
        // used, so the loading flow starts for any button wired to this listener.
        LoadingDialog.showLoadingDialog(this$0, new EntertainmentLoadAction(this$0, item));
    }
}
