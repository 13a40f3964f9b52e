/*
 * Applies a loaded level menu to the road map. On each update it hides the loading panel. On
 * failure it shows the error panel only when the adapter is still empty; on success it toggles the
 * empty panel and the list by whether any menu items arrived. Menu items that are present are
 * sorted and written into the existing adapter items by position, and every adapter item then gets
 * the lesson's purchase state and the free flags. Finally it scrolls to the top and posts the
 * fragment's refresh and load runnables to the main handler.
 */
package app.lesson.roadmap;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.RoadMapAdapter;
import app.data.viewmodel.MenuViewModel;
import app.data.viewmodel.StoreViewModel;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;
import kotlin.collections.CollectionsKt;
import app.util.AppExtensionsKt;

import java.util.List;

public final class RoadMapMenuObserver implements Observer {
    public final RoadMapAdapter adapter;
    public final RoadMapFragment fragment;

    public RoadMapMenuObserver(RoadMapFragment roadMapFragment, RoadMapAdapter roadMapAdapter) {
        this.fragment = roadMapFragment;
        this.adapter = roadMapAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        RoadMapFragment roadMapFragment = this.fragment;
        RoadMapAdapter roadMapAdapter = this.adapter;
        View view = null;
        View rootView = roadMapFragment.getView();
        View findViewById = rootView == null ? null : rootView.findViewById(R.id.loading_state_panel);
        findViewById.setVisibility(8);
        // On failure, a list that is already filled stays on screen rather than being replaced by
        // the error panel.
        if (AppExtensionsKt.resultException(obj) != null) {
            if (roadMapAdapter.getItemCount() == 0) {
                rootView = roadMapFragment.getView();
                View findViewById2 = rootView == null ? null : rootView.findViewById(R.id.error_state_panel);
                findViewById2.setVisibility(0);
            }
        } else {
            rootView = roadMapFragment.getView();
            View findViewById3 = rootView == null ? null : rootView.findViewById(R.id.empty_state_panel);
            MenuViewModel.MenuItems menuItems = (MenuViewModel.MenuItems) AppExtensionsKt.resultValue(obj);
            // The result is 8 (GONE) when items are present, and 0 (VISIBLE) when the value or its
            // list is null or the list is empty.
            findViewById3.setVisibility(menuItems != null && menuItems.getItems() != null && !menuItems.getItems().isEmpty() ? 8 : 0);
            rootView = roadMapFragment.getView();
            View findViewById4 = rootView == null ? null : rootView.findViewById(R.id.list_view);
            rootView = roadMapFragment.getView();
            View findViewById5 = rootView == null ? null : rootView.findViewById(R.id.empty_state_panel);
            // The list is shown only while the empty panel is hidden.
            findViewById4.setVisibility(findViewById5.getVisibility() == 0 ? 8 : 0);
        }
        // Adapter items are touched only when a value with a non-null list is present.
        MenuViewModel.MenuItems menuItems2 = (MenuViewModel.MenuItems) AppExtensionsKt.resultValue(obj);
        if (menuItems2 != null) {
            List<MenuEntity> items = menuItems2.getItems();
            if (items != null) {
                // The list is copied before sorting so the view model's own list is not reordered.
                List list = CollectionsKt.toMutableList(items);
                java.util.Collections.sort(list, MenuEntityComparator.INSTANCE);
                int i2 = 0;
                int c;
                for (Object next : list) {
                    c = i2 + 1;
                    // This guard comes from Kotlin's indexed iteration and throws only if the
                    // counter wraps past Integer.MAX_VALUE.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MenuEntity menuEntity = (MenuEntity) next;
                    // The k-th sorted entry goes to adapter position k, and entries past the
                    // adapter's size are dropped.
                    if (i2 < roadMapAdapter.getItemCount()) {
                        ((RoadMapItem) roadMapAdapter.getItem(i2)).setId(menuEntity.catId);
                        ((RoadMapItem) roadMapAdapter.getItem(i2)).setEntity(menuEntity);
                    }
                    i2 = c;
                }
                ViewModel viewModel = roadMapFragment.getViewModelModule().getGlobalViewModelProvider().get(StoreViewModel.class);
                // Purchase state is computed once for the tapped lesson and applied to every item.
                boolean z = ((StoreViewModel) viewModel).isProductPurchased(roadMapFragment.getUserTapTrack().getLesson());
                c = roadMapAdapter.getItemCount();
                if (c > 0) {
                    for (int i = 0; i < c; i++) {
                        RoadMapItem roadMapItem = (RoadMapItem) roadMapAdapter.getItem(i);
                        roadMapItem.setPurchased(z);
                        // The first three items are unlocked for free.
                        roadMapItem.setTemporarilyActivated(i <= 2);
                        // Free mirrors the temporary activation: with 5 items, positions 0 to 2
                        // are free and positions 3 and 4 are not.
                        roadMapItem.setFree(roadMapItem.getTemporarilyActivated());
                    }
                }
            }
        }
        rootView = roadMapFragment.getView();
        if (rootView != null) {
            view = rootView.findViewById(R.id.list_view);
        }
        ((RecyclerView) view).scrollToPosition(0);
        // Both runnables are posted with zero delay, so they run after this callback returns,
        // refresh before load in posting order.
        AppExtensionsKt.postOnHandler(roadMapFragment.getRefreshRunnable(), AppExtensionsKt.mainHandler, 0L);
        AppExtensionsKt.postOnHandler(roadMapFragment.getLoadRunnable(), AppExtensionsKt.mainHandler, 0L);
    }
}
