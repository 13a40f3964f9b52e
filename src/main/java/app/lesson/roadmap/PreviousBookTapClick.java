/*
 * Moves the book carousel one item back when tapped, with the target kept at index 0 or above.
 */
package app.lesson.roadmap;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.brilabex.zangemadrese.R$id;

public final class PreviousBookTapClick implements View.OnClickListener {
    public final LessonsFragment owner;

    public PreviousBookTapClick(LessonsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        int i = LessonsFragment.lessonIndex;
        View view2 = owner.getView();
        // The previous index is floored at 0: position 1 goes to 0, and position 0 also yields 0.
        int max = Math.max(((DiscreteScrollView) (view2 == null ? null : view2.findViewById(R$id.books_dsv))).getCurrentItem() - 1, 0);
        View view3 = owner.getView();
        ((DiscreteScrollView) (view3 != null ? view3.findViewById(R$id.books_dsv) : null)).smoothScrollToPosition(max);
    }
}
