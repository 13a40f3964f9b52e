/*
 * Ends the schedule screen when the observed value emits. The value itself is ignored: the loading
 * dialog is dismissed and the host activity finishes with RESULT_OK.
 */
package app.ui.fragments;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.profile.dialogs.LoadingDialog;

public final class DialogDismissObserver implements Observer {
    public final LoadingDialog loadingDialog;
    public final WeeklyScheduleFragment fragment;

    public DialogDismissObserver(LoadingDialog ld, WeeklyScheduleFragment fragment) {
        this.loadingDialog = ld;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadingDialog loadingDialog2 = this.loadingDialog;
        WeeklyScheduleFragment booksFragment = this.fragment;
        loadingDialog2.dismiss();
        Activity activity = booksFragment.requireActivity();
        // Setting the result before finish() makes it the value the launching screen receives.
        activity.setResult(-1);
        activity.finish();
    }
}
