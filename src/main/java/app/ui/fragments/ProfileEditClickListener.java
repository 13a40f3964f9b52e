/*
 * Starts phone verification from the edit-profile screen when the user is not yet verified. The
 * click reads the verified state from RewardViewModel; an unverified user gets a SetPhoneDialog
 * whose confirmed number goes to ProfileMobileCallback, while a verified user's click does
 * nothing.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import app.data.viewmodel.RewardViewModel;
import app.profile.dialogs.SetPhoneDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public ProfileEditClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        androidx.lifecycle.ViewModel viewModel = editProfileFragment.getViewModelModule().getGlobalViewModelProvider().get(RewardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
        if (!((RewardViewModel) viewModel).isVerified()) {
            // requireContext throws if the fragment is not attached, so the dialog can only be
            // built while the screen is attached.
            Context requireContext = editProfileFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SetPhoneDialog setPhoneDialog = new SetPhoneDialog(requireContext, 0);
            setPhoneDialog.setOnPhoneConfirmed(new ProfileMobileCallback(editProfileFragment));
            setPhoneDialog.show();
        }
    }
}
