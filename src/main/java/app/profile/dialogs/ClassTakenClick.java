/*
 * Shows a LoadingDialog and hands it to a MenuLoadCollector. The collector is built with the
 * activity and a ClassSelectionAction bound to the SubmitInfoDialog.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import app.ads2.MenuLoadCollector;

public final class ClassTakenClick implements View.OnClickListener {
    public final BaseActivity context;
    public final SubmitInfoDialog owner;

    public ClassTakenClick(BaseActivity baseActivity, SubmitInfoDialog submitInfoDialog) {
        this.context = baseActivity;
        this.owner = submitInfoDialog;
    }

    @Override
    public final void onClick(View it) {
        BaseActivity context = this.context;
        SubmitInfoDialog owner = this.owner;
        ClassSelectionAction onClassTaken = new ClassSelectionAction(owner);
        MenuLoadCollector dismisser = new MenuLoadCollector(context, onClassTaken);
        LoadingDialog dialog = new LoadingDialog(context);
        // The loading dialog is already on screen when the collector receives it as its argument.
        dialog.show();
        dismisser.invoke(dialog);
    }
}
