/*
 * Moves the book carousel one item forward when clicked. The target is clamped to the last index,
 * so the scroll never runs past the final book.
 */
package app.lesson.roadmap;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.brilabex.zangemadrese.R$id;

public final class NextBookClick implements View.OnClickListener {
    public final LessonsFragment owner;

    public NextBookClick(LessonsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        int i = LessonsFragment.lessonIndex;
        View view2 = owner.getView();
        int currentItem = ((DiscreteScrollView) (view2 == null ? null : view2.findViewById(R$id.books_dsv))).getCurrentItem() + 1;
        View view3 = owner.getView();
        View findViewById = view3 == null ? null : view3.findViewById(R$id.books_dsv);
        DiscreteScrollView discreteScrollView = (DiscreteScrollView) findViewById;
        RecyclerView.Adapter adapter = discreteScrollView.getAdapter();
        // The target is current+1 capped at count-1: with 5 books, position 2 goes to 3, while
        // position 4 stays at 4, so a click at the end scrolls nowhere.
        int min = Math.min(currentItem, adapter.getItemCount() - 1);
        View view4 = owner.getView();
        ((DiscreteScrollView) (view4 != null ? view4.findViewById(R$id.books_dsv) : null)).smoothScrollToPosition(min);
    }
}
