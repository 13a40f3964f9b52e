/*
 * Makes a section's show-all link scroll that section's product list to its last item.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.ui.components.SectionView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToEndClickListener implements View.OnClickListener {
    public final SectionView sectionView;

    public ScrollToEndClickListener(SectionView sectionView) {
        this.sectionView = sectionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameLayout frameLayout = this.sectionView;
        Intrinsics.checkNotNullParameter(frameLayout, "$sectionView");
        // The list is looked up inside the SectionView given at construction, so each link drives
        // only its own section.
        RecyclerView recyclerView = (RecyclerView) frameLayout.findViewById(R$id.list_view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter set the click does nothing; otherwise the target is the last index, so 5
        // products scroll to position 4.
        if (adapter != null) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
