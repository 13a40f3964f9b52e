/*
 * Opens the avatar picker for the sex chosen in the profile form. The click shows a toast and
 * stops until one of the two sex radio buttons is checked; it then derives the sex code from the
 * buttons and passes it, along with an AvatarSelectListener for the picked avatar, to
 * AvatarPickerDialog.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.profile.dialogs.AvatarPickerDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import kotlin.jvm.internal.Intrinsics;

public final class SexSelectionClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public SexSelectionClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        View rootView = editProfileFragment.getView();
        // Each button is found again through the fragment's root view, so the cast and the
        // isChecked call need that view to exist.
        boolean boyChecked = ((AppCompatRadioButton) (rootView == null ? null : rootView.findViewById(R$id.sex_boy))).isChecked();
        // 0 = none, 1 = boy, 2 = girl
        int sex = 0;
        // The click stops here only when neither button is checked, so past this point one button
        // is checked and sex becomes 1 or 2.
        if (!boyChecked) {
            View girlRoot = editProfileFragment.getView();
            if (!((AppCompatRadioButton) (girlRoot == null ? null : girlRoot.findViewById(R$id.sex_girl))).isChecked()) {
                Toast.makeText(editProfileFragment.requireContext(), R.string.please_select_sex, 0).show();
                return;
            }
        }
        Context requireContext = editProfileFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        View boyRoot = editProfileFragment.getView();
        if (((AppCompatRadioButton) (boyRoot == null ? null : boyRoot.findViewById(R$id.sex_boy))).isChecked()) {
            sex = 1;
        } else {
            View girlRoot = editProfileFragment.getView();
            if (((AppCompatRadioButton) (girlRoot != null ? girlRoot.findViewById(R$id.sex_girl) : null)).isChecked()) {
                sex = 2;
            }
        }
        // With the girl button checked, for example, the dialog opens with sex 2.
        AvatarSelectListener avatarSelectListener = new AvatarSelectListener(editProfileFragment);
        new AvatarPickerDialog(requireContext, sex, avatarSelectListener, 0).show();
    }
}
