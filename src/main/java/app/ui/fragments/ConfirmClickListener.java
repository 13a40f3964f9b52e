/*
 * Forwards a click to the fragment's confirm_button through callOnClick, so whatever listener that
 * button has runs as if the button itself were tapped.
 */
package app.ui.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.zangemadrese.R$id;

public final class ConfirmClickListener implements View.OnClickListener {
    public final WeeklyScheduleFragment fragment;

    public ConfirmClickListener(WeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        WeeklyScheduleFragment booksFragment = this.fragment;
        // The view is looked up at click time, so it is the fragment's current view.
        View view = booksFragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R$id.confirm_button))).callOnClick();
    }
}
