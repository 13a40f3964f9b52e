/*
 * Starts saving the edited profile behind a loading dialog. The click shows LoadingDialog through
 * its companion and passes it a SaveProfileAction created for this fragment.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import app.profile.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public ShowDialogClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        // requireContext throws if the fragment is not attached, so the dialog only opens while
        // the screen is attached.
        Context requireContext = editProfileFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LoadingDialog.Companion.showLoadingDialog(requireContext, new SaveProfileAction(editProfileFragment));
    }
}
