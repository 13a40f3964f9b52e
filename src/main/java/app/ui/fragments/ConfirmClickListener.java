package app.ui.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.zangemadrese.R$id;

/**
 * Replays the click on confirm_button, so this view triggers exactly the handler attached to that
 * button.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final BooksFragment fragment;

    public ConfirmClickListener(BooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        BooksFragment booksFragment = this.fragment;
        View view = booksFragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R$id.confirm_button))).callOnClick();
    }
}
