/*
 * Redraws the edit-profile screen each time the observed profile value changes.
 */
package app.ui.fragments;

import ir.brilabex.zangemadrese.data.model.Profile;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver implements androidx.lifecycle.Observer {
    public final EditProfileFragment fragment;

    public ProfileObserver(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditProfileFragment editProfileFragment = this.fragment;
        // The value is cast to Profile but otherwise unused, since refreshUI takes no arguments; a
        // value of another type fails the cast.
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        editProfileFragment.refreshUI();
    }
}
