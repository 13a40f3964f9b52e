/*
 * Handles the schedule action button in two modes. In edit mode it shows a loading dialog watched
 * by WeeklyScheduleObserver and stops there. Otherwise it opens WeeklyScheduleActivity in edit
 * mode on the currently selected day and routes that activity's result to ActivityResultHandler,
 * which holds the runnable.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.profile.dialogs.LoadingDialog;
import ir.brilabex.zangemadrese.ui.activities.WeeklyScheduleActivity;
import app.cache.BucketAttachment;
import app.cache.BucketRegistry;

public final class BookActionClickListener implements View.OnClickListener {
    public final WeeklyScheduleFragment fragment;
    public final Runnable populateBooks;

    public BookActionClickListener(WeeklyScheduleFragment fragment, Runnable populateBooks) {
        this.fragment = fragment;
        this.populateBooks = populateBooks;
    }

    @Override
    public final void onClick(View v) {
        WeeklyScheduleFragment booksFragment = this.fragment;
        Runnable runnable = this.populateBooks;
        if (booksFragment.getEditMode()) {
            Context requireContext = booksFragment.requireContext();
            LoadingDialog.showLoadingDialog(requireContext, new WeeklyScheduleObserver(booksFragment));
            // Edit mode never launches the activity, so the two paths never both run on one click.
            return;
        }
        BucketAttachment bucket = BucketRegistry.INSTANCE.createBucket(booksFragment.requireContext()).attach(new ActivityResultHandler(runnable));
        Intent intent = new Intent(booksFragment.requireContext(), WeeklyScheduleActivity.class);
        intent.putExtra("edit-mode", true);
        // Passing selectedDay lets the new screen start on the same weekday, under the same key
        // the fragment stores its own day in.
        intent.putExtra("initial-wd", booksFragment.selectedDay);
        bucket.launch(intent, 0);
    }
}
