/*
 * Tells the user on the earn-coin screen that no ad is available, in an alert with a single OK
 * button, and then dismisses the loading dialog.
 */
package app.ui.listeners;

import android.app.Dialog;

import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;

public final class NoAdDialogRunnable implements Runnable {
    public final EarnCoinActivity activity;
    public final LoadingDialog loadingDialog;

    @Override
    public final void run() {
        final EarnCoinActivity activity;
        final Dialog loadingDialog;
        activity = this.activity;
        loadingDialog = this.loadingDialog;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setMessage(R.string.no_ad);
        // not cancelable
        builder.setCancelable(false);
        // The shared DialogCancelClickListener instance handles OK. With cancel disabled, that
        // button is the only way to close the alert.
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.ok, DialogCancelClickListener.instance);
        // show returns the built alert, which is not kept here.
        dialogBuilder.show();
        // The loading dialog is dismissed only after the message is shown.
        loadingDialog.dismiss();
    }

    public NoAdDialogRunnable(EarnCoinActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

}
