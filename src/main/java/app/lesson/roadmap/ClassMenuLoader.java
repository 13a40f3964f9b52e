/*
 * Prepares the road map screen for a content fetch and starts it. It hides the list and error
 * panels and shows the loading panel. It then asks the shared ContentViewModel for the content of
 * the currently tapped lesson. The result is observed with a RoadMapObserver tied to the
 * fragment's view lifecycle, and the adapter and class id are only carried through to that
 * observer.
 */
package app.lesson.roadmap;

import android.view.View;

import androidx.lifecycle.ViewModel;

import app.ui.adapter.RoadMapAdapter;
import app.data.viewmodel.ContentViewModel;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.BasePackItem;
import kotlin.jvm.internal.Intrinsics;

public final class ClassMenuLoader implements Runnable {
    public final RoadMapAdapter adapter;
    public final String classId;
    public final RoadMapFragment fragment;

    public ClassMenuLoader(RoadMapFragment roadMapFragment, RoadMapAdapter roadMapAdapter, String str) {
        this.fragment = roadMapFragment;
        this.adapter = roadMapAdapter;
        this.classId = str;
    }

    @Override
    public final void run() {
        RoadMapFragment roadMapFragment = this.fragment;
        RoadMapAdapter roadMapAdapter = this.adapter;
        String str = this.classId;
        View rootView = roadMapFragment.getView();
        View findViewById = rootView == null ? null : rootView.findViewById(R.id.list_view);
        // 8 is View.GONE and 0 is View.VISIBLE, so the loading panel is the only one of the three
        // left showing until the observer decides what to reveal.
        findViewById.setVisibility(8);
        rootView = roadMapFragment.getView();
        findViewById = rootView == null ? null : rootView.findViewById(R.id.loading_state_panel);
        findViewById.setVisibility(0);
        rootView = roadMapFragment.getView();
        findViewById = rootView == null ? null : rootView.findViewById(R.id.error_state_panel);
        findViewById.setVisibility(8);
        ViewModel viewModel = roadMapFragment.getViewModelModule().getGlobalViewModelProvider().get(ContentViewModel.class);
        ContentViewModel contentViewModel = (ContentViewModel) viewModel;
        BasePackItem lesson = roadMapFragment.getUserTapTrack().getLesson();
        // Both the tapped lesson and its id must be non-null here; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(lesson);
        String id = lesson.getId();
        Intrinsics.checkNotNull(id);
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed; each run registers another RoadMapObserver on whatever getContent returns.
        contentViewModel.getContent(id).observe(roadMapFragment.getViewLifecycleOwner(), new RoadMapObserver(roadMapFragment, roadMapAdapter, str));
    }
}
