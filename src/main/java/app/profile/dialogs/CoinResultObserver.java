/*
 * Observes a network Result. It first closes the loading dialog, then runs the SubmitInfoDialog's
 * task when the result carries a response, or shows a retry toast otherwise.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.widget.Toast;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import app.net.Result;

public final class CoinResultObserver implements androidx.lifecycle.Observer {
    public final BaseActivity context;
    public final LoadingDialog dialog;
    public final SubmitInfoDialog owner;

    public CoinResultObserver(LoadingDialog dialog, SubmitInfoDialog owner, BaseActivity baseActivity) {
        this.dialog = dialog;
        this.owner = owner;
        this.context = baseActivity;
    }

    @Override
    public final void onChanged(Object it) {
        Dialog dialog = this.dialog;
        SubmitInfoDialog submitInfoDialog = this.owner;
        BaseActivity baseActivity = this.context;
        Result result = (Result) it;
        // Dismissed before the branch, so the loading dialog closes whether the call succeeded or
        // failed.
        dialog.dismiss();
        if (result.getResponse() != null) {
            submitInfoDialog.getTask().run();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(baseActivity, R.string.error_try_again, 0).show();
        }
    }
}
