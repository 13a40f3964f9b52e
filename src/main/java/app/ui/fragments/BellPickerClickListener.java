/*
 * Handles a pick in a book list dialog. The chosen book opens a second dialog that lists the
 * bells, and a bell pick is handed to BellSelectListener together with that book, the fragment and
 * the runnable.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.Root;

import java.util.List;

public final class BellPickerClickListener implements DialogInterface.OnClickListener {
    public final List books;
    public final AppCompatTextView textView;
    public final WeeklyScheduleFragment fragment;
    public final Runnable populateBooks;

    public BellPickerClickListener(List books, AppCompatTextView textView, WeeklyScheduleFragment fragment, Runnable populateBooks) {
        this.books = books;
        this.textView = textView;
        this.fragment = fragment;
        this.populateBooks = populateBooks;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List list = this.books;
        AppCompatTextView appCompatTextView = this.textView;
        WeeklyScheduleFragment booksFragment = this.fragment;
        Runnable runnable = this.populateBooks;
        // which is the position tapped in the first dialog, so books must hold Root objects in the
        // same order the dialog listed them.
        Root book = (Root) list.get(which);
        // The cancel button has no listener, so it only closes the bell dialog and nothing is
        // added.
        AlertDialog.Builder setNegativeButton = new AlertDialog.Builder(appCompatTextView.getContext()).setTitle(R.string.bell).setNegativeButton(R.string.cancel, null);
        setNegativeButton.setItems(R.array.bells, new BellSelectListener(booksFragment, book, runnable));
        setNegativeButton.show();
    }
}
