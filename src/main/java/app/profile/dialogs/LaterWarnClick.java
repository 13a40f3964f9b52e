/*
 * Handles the later button on SubmitInfoDialog by asking for confirmation in an alert whose
 * message embeds the figure 40. Yes dismisses the submit dialog through DismissClick, and no only
 * closes the alert via NoOpDialogClick.
 */
package app.profile.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import app.util.AppExtensionsKt;

public final class LaterWarnClick implements View.OnClickListener {
    public final SubmitInfoDialog owner;
    public final BaseActivity context;

    public LaterWarnClick(BaseActivity baseActivity, SubmitInfoDialog submitInfoDialog) {
        this.context = baseActivity;
        this.owner = submitInfoDialog;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity context = this.context;
        SubmitInfoDialog owner = this.owner;
        new AlertDialog.Builder(context)
                .setMessage(AppExtensionsKt.getFormattedString(R.string._later_button_warn_message, 40))
                .setPositiveButton(R.string.yes, new DismissClick(owner)).setNegativeButton(R.string.no, NoOpDialogClick.INSTANCE).show();
    }
}
