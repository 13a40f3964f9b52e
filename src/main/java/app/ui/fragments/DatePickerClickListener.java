package app.ui.fragments;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import ir.hamsaa.persiandatepicker.PersianDatePicker;
import ir.hamsaa.persiandatepicker.R$id;
import ir.hamsaa.persiandatepicker.R$layout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a Persian date picker for the birth date. The confirmed date goes to BirthDateListener.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public DatePickerClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        int zero = EditProfileFragment.ZERO;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        Context requireContext = editProfileFragment.B0();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "<this>");
        n.b.a.i_2 builder = new n.b.a.i_2(requireContext);
        builder.c = 1430;
        builder.d = 1380;
        builder.c = 1400;
        DateUtils.SimpleDate simpleBirthDate = editProfileFragment.getProfile().simpleBirthDate();
        // Without a stored birth date, the initial date field e is not set here.
        if (simpleBirthDate != null) {
            n.b.a.j.a birthDate = new n.b.a.j.a();
            birthDate.n(simpleBirthDate.year, simpleBirthDate.month, simpleBirthDate.day);
            // With l false, a birth date outside the year bounds is only logged and is not
            // applied; see the range check below.
            builder.l = false;
            builder.e = birthDate;
        }
        builder.b = new BirthDateListener(editProfileFragment);
        // f must be set before the bounds, because a bound of -1 takes its year from f.b_4.
        builder.f = new n.b.a.j.a();
        View rootView = View.inflate(builder.a, R$layout.dialog_picker, null);
        PersianDatePicker persianDatePicker = (PersianDatePicker) rootView.findViewById(R$id.datePicker);
        TextView textView = (TextView) rootView.findViewById(R$id.dateText);
        Button positiveButton = (AppCompatButton) rootView.findViewById(R$id.positive_button);
        Button negativeButton = (AppCompatButton) rootView.findViewById(R$id.negative_button);
        Button todayButton = (AppCompatButton) rootView.findViewById(R$id.today_button);
        ((LinearLayout) rootView.findViewById(R$id.container)).setBackgroundColor(builder.i);
        textView.setTextColor(builder.j);
        // A year bound of -1 means the current year
        int maxYear = builder.c;
        if (maxYear > 0) {
            persianDatePicker.l = maxYear;
            persianDatePicker.b();
        } else if (maxYear == -1) {
            int currentYear = builder.f.b_4;
            builder.c = currentYear;
            persianDatePicker.l = currentYear;
            persianDatePicker.b();
        }
        int minYear = builder.d;
        if (minYear > 0) {
            persianDatePicker.k_3 = minYear;
            persianDatePicker.b();
        } else if (minYear == -1) {
            int currentYear = builder.f.b_4;
            builder.d = currentYear;
            persianDatePicker.k_3 = currentYear;
            persianDatePicker.b();
        }
        n.b.a.j.a initDate = builder.e;
        if (initDate != null) {
            int initYear = initDate.b_4;
            // Example: with bounds 1380 to 1400, a birth year of 1405 takes this branch. Since l
            // is false here, the picker keeps its own date.
            if (initYear > builder.c || initYear < builder.d) {
                Log.e("PERSIAN CALENDAR", "init year is more/less than minYear/maxYear");
                if (builder.l) {
                    persianDatePicker.a(builder.e);
                }
            } else {
                persianDatePicker.a(initDate);
            }
        }
        positiveButton.setTextColor(builder.h);
        negativeButton.setTextColor(builder.h);
        todayButton.setTextColor(builder.h);
        positiveButton.setText("تایید");
        negativeButton.setText("انصراف");
        todayButton.setText(builder.g);
        builder.f = persianDatePicker.b_4;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // setMargins takes pixels, so this is a 30 px bottom margin, not 30 dp.
        layoutParams.setMargins(0, 0, 0, 30);
        textView.setLayoutParams(layoutParams);
        persianDatePicker.g = new n.b.a.e(builder, textView);
        h.b.a.f_2.a alertBuilder = new h.b.a.f_2.a(builder.a).setView(rootView);
        boolean cancelable = builder.k;
        // Whether the dialog can be cancelled comes from builder.k.
        alertBuilder.a.m = cancelable;
        h.b.a.f_2 dialog = alertBuilder.create();
        // The buttons are wired after create() because their handlers need the dialog instance.
        negativeButton.setOnClickListener(new n.b.a.f_2(builder, dialog));
        positiveButton.setOnClickListener(new n.b.a.g_2(builder, persianDatePicker, dialog));
        todayButton.setOnClickListener(new n.b.a.h_2(builder, persianDatePicker, textView));
        dialog.show();
    }
}
