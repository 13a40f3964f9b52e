/*
 * Starts loading the menu for the user's current level. It hides the list and error panels and
 * shows the loading panel. It then picks a menu id from the level and observes
 * MenuViewModel.loadMenu for that id with a RoadMapMenuObserver on the fragment's view lifecycle.
 */
package app.lesson.roadmap;

import android.view.View;

import androidx.lifecycle.ViewModel;

import app.ui.adapter.RoadMapAdapter;
import app.data.viewmodel.MenuViewModel;
import ir.brilabex.arashana_zarin.R;

public final class LevelMenuLoader implements Runnable {
    public final RoadMapAdapter adapter;
    public final RoadMapFragment fragment;

    public LevelMenuLoader(RoadMapFragment roadMapFragment, RoadMapAdapter roadMapAdapter) {
        this.fragment = roadMapFragment;
        this.adapter = roadMapAdapter;
    }

    @Override
    public final void run() {
        RoadMapFragment roadMapFragment = this.fragment;
        RoadMapAdapter roadMapAdapter = this.adapter;
        View rootView = roadMapFragment.getView();
        View findViewById2 = rootView == null ? null : rootView.findViewById(R.id.list_view);
        findViewById2.setVisibility(8);
        rootView = roadMapFragment.getView();
        findViewById2 = rootView == null ? null : rootView.findViewById(R.id.loading_state_panel);
        findViewById2.setVisibility(0);
        rootView = roadMapFragment.getView();
        View findViewById3 = rootView == null ? null : rootView.findViewById(R.id.error_state_panel);
        findViewById3.setVisibility(8);
        ViewModel viewModel = roadMapFragment.getViewModelModule().getGlobalViewModelProvider().get(MenuViewModel.class);
        MenuViewModel menuViewModel = (MenuViewModel) viewModel;
        // Level 1 maps to 2831 and level 2 to 2832; any other level, such as 0 or 3, keeps the
        // default 2833.
        String str = "2833";
        int level = roadMapFragment.getUserTapTrack().getLevel();
        if (level != 1) {
            str = level != 2 ? str : "2832";
        } else {
            str = "2831";
        }
        // Each run registers another observer, which posts the fragment's refresh and load
        // runnables once the menu arrives.
        menuViewModel.loadMenu(str).observe(roadMapFragment.getViewLifecycleOwner(), new RoadMapMenuObserver(roadMapFragment, roadMapAdapter));
    }
}
