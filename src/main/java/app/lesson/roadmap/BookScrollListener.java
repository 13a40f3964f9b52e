/*
 * Keeps the previous and next arrow buttons in step with the book carousel. On every item change
 * it dims an arrow to half opacity when the carousel sits at that arrow's end, and restores full
 * opacity otherwise.
 */
package app.lesson.roadmap;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.brilabex.zangemadrese.R$id;

public final class BookScrollListener implements DiscreteScrollView.OnItemChangedListener {
    public final LessonsFragment owner;

    public BookScrollListener(LessonsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int i) {
        Fragment owner = this.owner;
        int i2 = LessonsFragment.lessonIndex;
        // Position 0 has no earlier book, so the previous arrow drops to 0.5 alpha there and is
        // 1.0 everywhere else.
        View view = owner.getView();
        ((AppCompatImageView) (view == null ? null : view.findViewById(R$id.previous_button))).setAlpha(i == 0 ? 0.5f : 1.0f);
        View view2 = owner.getView();
        View findViewById = view2 == null ? null : view2.findViewById(R$id.next_button);
        View view3 = owner.getView();
        // The last index is the item count minus one: with 4 books, position 3 dims the next arrow
        // while positions 0 to 2 keep it fully opaque.
        RecyclerView.Adapter adapter = ((DiscreteScrollView) (view3 == null ? null : view3.findViewById(R$id.books_dsv))).getAdapter();
        ((AppCompatImageView) findViewById).setAlpha(i != adapter.getItemCount() - 1 ? 1.0f : 0.5f);
    }
}
