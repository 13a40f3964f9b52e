/*
 * Opens the edit-profile screen from the profile page. A host activity that implements
 * TabChangeListener receives a new EditProfileFragment through onTabChanged, with false as the
 * flag. Any other host gets a fragment transaction that swaps the fragment container and records
 * the change on the back stack.
 */
package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ir.brilabex.arashana_zarin.R;
import app.ui.navigation.TabChangeListener;

public final class ProfileNavClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileNavClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ProfileFragment profileFragment = this.fragment;
        if (profileFragment.getActivity() instanceof TabChangeListener) {
            ((TabChangeListener) profileFragment.getStackedActivity()).onTabChanged(new EditProfileFragment(), false);
            return;
        }
        FragmentActivity activity = profileFragment.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new EditProfileFragment());
                // Naming the entry 'profile' lets Back pop the edit screen and return to the
                // profile.
                fragmentTransaction.addToBackStack("profile");
                fragmentTransaction.commit();
            }
        }
    }
}
