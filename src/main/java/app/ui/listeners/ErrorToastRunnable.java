/*
 * Dismisses the earn-coin loading dialog and shows a short toast with the try-again error text.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.Toast;

import app.profile.dialogs.LoadingDialog;
import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;

public final class ErrorToastRunnable implements Runnable {
    public final LoadingDialog loadingDialog;
    public final EarnCoinActivity activity;

    @Override
    public final void run() {
        final Dialog loadingDialog;
        final EarnCoinActivity activity;
        loadingDialog = this.loadingDialog;
        activity = this.activity;
        // The dialog is dismissed first, so the toast is not hidden behind it.
        loadingDialog.dismiss();
        // Duration 0 is Toast.LENGTH_SHORT, and the text is resolved through getStringRes rather
        // than passed as a resource id.
        Toast.makeText(activity, AppExtensionsKt.getStringRes(R.string.error_try_again), 0).show();
    }

    public ErrorToastRunnable(LoadingDialog loadingDialog, EarnCoinActivity activity) {
        this.loadingDialog = loadingDialog;
        this.activity = activity;
    }

}
