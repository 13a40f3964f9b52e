/*
 * Turns a bell pick into a new temporary schedule entry for the chosen book on the fragment's
 * selected day, then runs the supplied runnable.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import ir.brilabex.zangemadrese.data.model.Root;
import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule;

import java.util.List;

public final class BellSelectListener implements DialogInterface.OnClickListener {
    /**
     * Source of getItems() and selectedDay, both read when the bell is clicked, not when this
     * listener is built.
     */
    public final WeeklyScheduleFragment fragment;
    public final Root selectedBook;
    public final Runnable populateBooks;

    public BellSelectListener(WeeklyScheduleFragment fragment, Root selectedBook, Runnable populateBooks) {
        this.fragment = fragment;
        this.selectedBook = selectedBook;
        this.populateBooks = populateBooks;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        WeeklyScheduleFragment booksFragment = this.fragment;
        Root root = this.selectedBook;
        Runnable runnable = this.populateBooks;
        // the picked list position is zero-based, bells start at one
        ((List<TemporaryBookSchedule>) booksFragment.getItems()).add(new TemporaryBookSchedule(root, booksFragment.selectedDay, it + 1));
        // Runs only after the add, so anything the runnable reads from getItems() already includes
        // the new entry.
        runnable.run();
    }
}
