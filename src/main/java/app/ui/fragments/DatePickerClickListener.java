/*
 * Opens a Persian date picker for the profile's birth date from the edit-profile screen. The
 * dialog gets its year range, an optional starting date from the profile, the BirthDateListener
 * that receives the chosen date and its two button labels, and is shown only after all of that is
 * set.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public DatePickerClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        Context requireContext = editProfileFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "<this>");
        PersianDatePickerDialog builder = new PersianDatePickerDialog(requireContext);
        // Years run from 1380 to 1400.
        builder.setMaxYear(1400);
        builder.setMinYear(1380);
        // When the profile has no stored birth date the picker opens on its own default date;
        // otherwise the three components of the stored date seed it.
        var simpleBirthDate = editProfileFragment.getProfile().simpleBirthDate();
        if (simpleBirthDate != null) {
            PersianCalendar birthDate = new PersianCalendar();
            birthDate.setPersianDate(simpleBirthDate.component1(), simpleBirthDate.component2(), simpleBirthDate.component3());
            builder.setInitDate(birthDate);
        }
        builder.setListener(new BirthDateListener(editProfileFragment));
        builder.setPositiveString("تایید");
        builder.setNegativeString("انصراف");
        builder.show();
    }
}
