/*
 * Turns the store's section list into the visible store screen. On each value it hides the loading
 * panel, unwraps the result and shows one of three panels: error for a failed or null list, empty
 * for an empty list, content otherwise. For content it builds a SectionView for each section that
 * has products, wires its show-all link and its adapter's clicks, and appends it to the sections
 * container. Panels are found through the fragment's current root view, which must exist when a
 * value arrives.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.adapter.ItemListAdapter;
import app.ui.adapter.SectionAdapter;
import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.model.StoreSection;
import ir.brilabex.zangemadrese.ui.components.SectionView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class SectionsObserver implements androidx.lifecycle.Observer {
    public final StoreFragment fragment;
    /**
     * Supplies the context for the section views and their layout managers.
     */
    public final View view;

    public SectionsObserver(StoreFragment storeFragment, View view) {
        this.fragment = storeFragment;
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        StoreFragment storeFragment = this.fragment;
        View view = this.view;
        Object result = obj;
        Intrinsics.checkNotNullParameter(storeFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        View loadingRoot = storeFragment.getView();
        View statePanel = null;
        // The loading panel is hidden before the result is inspected, so it goes away on success,
        // failure and empty alike.
        View panel = loadingRoot == null ? null : loadingRoot.findViewById(R$id.loading_state_panel);
        Intrinsics.checkNotNullExpressionValue(panel, "loading_state_panel");
        panel.setVisibility(View.GONE);
        // A failed result carries no list
        Object value = AppExtensionsKt.resultValue(result);
        // Anything other than a failure is cast to List, so a success wrapping another type would
        // fail here.
        List list = (List) (value instanceof kotlin.Result.Failure ? null : value);
        if (list == null) {
            View errorRoot = storeFragment.getView();
            if (errorRoot != null) {
                statePanel = errorRoot.findViewById(R$id.error_state_panel);
            }
            Intrinsics.checkNotNullExpressionValue(statePanel, "error_state_panel");
            statePanel.setVisibility(0);
        } else if (list.isEmpty()) {
            View emptyRoot = storeFragment.getView();
            if (emptyRoot != null) {
                statePanel = emptyRoot.findViewById(R$id.empty_state_panel);
            }
            Intrinsics.checkNotNullExpressionValue(statePanel, "empty_state_panel");
            statePanel.setVisibility(0);
        } else {
            View contentRoot = storeFragment.getView();
            View contentPanel = contentRoot == null ? null : contentRoot.findViewById(R$id.content_panel);
            Intrinsics.checkNotNullExpressionValue(contentPanel, "content_panel");
            contentPanel.setVisibility(0);
            for (StoreSection storeSection : (List<StoreSection>) list) {
                // Sections without products are not shown
                Collection products = storeSection.getProducts();
                if (products == null || products.isEmpty()) {
                    continue;
                }
                View sectionsRoot = storeFragment.getView();
                // The container is fetched again for each section, and each new section view is
                // appended after those already present.
                ViewGroup viewGroup = (LinearLayoutCompat) (sectionsRoot == null ? null : sectionsRoot.findViewById(R$id.sections_container));
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                SectionView sectionView = new SectionView(context, null, 0);
                sectionView.setNestedScroller(true);
                sectionView.setHeaderText(storeSection.getTitle());
                sectionView.setListViewHorizontalPadding(AppExtensionsKt.toPixelInt(8));
                int showAll = R$id.show_all;
                View showAllView = (AppCompatTextView) sectionView.findViewById(showAll);
                Intrinsics.checkNotNullExpressionValue(showAllView, "sectionView.show_all");
                // The show-all link is made visible and wired to scroll this section's own list.
                showAllView.setVisibility(0);
                ((AppCompatTextView) sectionView.findViewById(showAll)).setOnClickListener(new ScrollToEndClickListener(sectionView));
                RecyclerView listView = (RecyclerView) sectionView.findViewById(R$id.list_view);
                view.getContext();
                // Orientation 0 is horizontal and the true flag reverses the layout, so items are
                // placed starting from the opposite edge.
                listView.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, true));
                // Titles that contain the given word get the demo_language resource and all others
                // get demo_open_book; the chosen resource goes to the SectionAdapter.
                int demoRes = storeSection.getTitle().contains("زبان") ? R.raw.demo_language : R.raw.demo_open_book;
                ItemListAdapter adapter = new SectionAdapter(demoRes);
                adapter.setItems(storeSection.getProducts(), 0, true);
                // The handler gets the fragment, this adapter and this section, so a product click
                // is resolved against this section's own list.
                adapter.listener = new PurchaseClickHandler(storeFragment, adapter, storeSection);
                listView.setAdapter(adapter);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                viewGroup.addView(sectionView, -1, -2);
            }
        }
    }
}
