/*
 * Starts a reload from the weekly schedule screen. It shows a loading dialog whose action is a
 * LoadMenuAction carrying the fragment, the given text view and the populateBooks callback.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.profile.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PopulateBooksClick implements View.OnClickListener {
    public final WeeklyScheduleFragment owner;
    public final AppCompatTextView textView;
    public final Runnable populateBooks;

    public PopulateBooksClick(WeeklyScheduleFragment owner, AppCompatTextView textView, Runnable populateBooks) {
        this.owner = owner;
        this.textView = textView;
        this.populateBooks = populateBooks;
    }
    @Override
    public final void onClick(View view) {
        WeeklyScheduleFragment owner = this.owner;
        AppCompatTextView textView = this.textView;
        Runnable populateBooks = this.populateBooks;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // owner and populateBooks are checked for null here, while textView is handed on as given.
        Intrinsics.checkNotNullParameter(populateBooks, "$populateBooks");
        Context context = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // populateBooks is not run directly here; it travels with the dialog's action, together
        // with the fragment and the text view.
        LoadingDialog.showLoadingDialog(context, new LoadMenuAction(owner, textView, populateBooks));
    }
}
