/*
 * Handles the server's answer to a profile save. It closes the loading dialog shown for the save,
 * tells the user whether the save worked, and then leaves the edit screen in both cases.
 */
package app.ui.fragments;

import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.net.Result;
import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.remote.SubmitInfoResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitResponseObserver implements androidx.lifecycle.Observer {
    public final LoadingDialog dialog;
    public final EditProfileFragment fragment;

    public SubmitResponseObserver(LoadingDialog loadingDialog, EditProfileFragment editProfileFragment) {
        this.dialog = loadingDialog;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadingDialog loadingDialog = this.dialog;
        EditProfileFragment editProfileFragment = this.fragment;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loadingDialog, "$ld");
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        // Dismissing first means the dialog closes even when the response is missing or not ok.
        loadingDialog.dismiss();
        SubmitInfoResponse submitInfoResponse = (SubmitInfoResponse) result.getResponse();
        // A null response counts as a failure and gets the same try-again toast as a response
        // whose isOk is false.
        if (submitInfoResponse != null && submitInfoResponse.isOk()) {
            Toast.makeText(editProfileFragment.requireContext(), R.string.profile_saved, 0).show();
        } else {
            Toast.makeText(editProfileFragment.requireContext(), R.string.error_try_again, 0).show();
        }
        ComponentActivity activity = editProfileFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
