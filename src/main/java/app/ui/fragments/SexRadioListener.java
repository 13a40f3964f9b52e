/*
 * Keeps the profile's sex field in step with the radio group: each checked change writes a code to
 * the profile straight away.
 */
package app.ui.fragments;

import android.widget.RadioGroup;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.Profile;
import kotlin.jvm.internal.Intrinsics;

public final class SexRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EditProfileFragment fragment;

    public SexRadioListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        EditProfileFragment editProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        Profile profile = editProfileFragment.getProfile();
        // The boy button maps to 1 and the girl button to 2; any other id, including the -1 that a
        // cleared group reports, stores 0.
        int sex = 0;
        if (checkedId == R.id.sex_boy) {
            sex = 1;
        } else if (checkedId == R.id.sex_girl) {
            sex = 2;
        }
        profile.setSex(sex);
    }
}
