/*
 * Moves the book carousel one item back when clicked, never below the first book.
 */
package app.lesson.roadmap;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.brilabex.zangemadrese.R$id;

public final class PreviousBookClick implements View.OnClickListener {
    public final LessonsFragment owner;

    public PreviousBookClick(LessonsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        int i = LessonsFragment.lessonIndex;
        View view2 = owner.getView();
        // current-1 is floored at 0: position 3 goes to 2, while position 0 gives max(-1, 0) = 0
        // and stays put.
        int max = Math.max(((DiscreteScrollView) (view2 == null ? null : view2.findViewById(R$id.books_dsv))).getCurrentItem() - 1, 0);
        View view3 = owner.getView();
        ((DiscreteScrollView) (view3 != null ? view3.findViewById(R$id.books_dsv) : null)).smoothScrollToPosition(max);
    }
}
