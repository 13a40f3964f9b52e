package app.ui.listeners;

import android.app.Dialog;

import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;

/**
 * Tells the user no ad is available, then closes the loading dialog.
 */
public final class NoAdDialogRunnable implements Runnable {
    public final EarnCoinActivity activity;
    public final LoadingDialog loadingDialog;

    @Override
    public final void run() {
        final EarnCoinActivity activity;
        final Dialog loadingDialog;
        activity = this.activity;
        loadingDialog = this.loadingDialog;
        h.b.a.f_2.a builder = new h.b.a.f_2.a(activity);
        builder.a(R.string.no_ad);
        // not cancelable
        builder.a.m = false;
        // With cancel disabled, only the OK button closes this message.
        h.b.a.f_2.a dialogBuilder = builder.setPositiveButton(R.string.ok, DialogCancelClickListener.instance);
        k.f.b.f.q.d_2.k3(dialogBuilder);
        // The loading dialog is dismissed only after the message has been passed to k3.
        loadingDialog.dismiss();
    }

    public NoAdDialogRunnable(EarnCoinActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

}
