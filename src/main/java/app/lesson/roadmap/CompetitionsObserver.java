/*
 * Reacts to a competitions result for QuizListFragment by hiding the loading panel and then
 * showing exactly one outcome. The error panel appears when there is no list, and the empty panel
 * when the list is empty. Otherwise a new RoadMapAdapter2 filled with the competitions is put into
 * the list view, with CompetitionClickAction handling taps.
 */
package app.lesson.roadmap;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.RoadMapAdapter2;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import app.fragment.adapter.ItemListAdapter;
import app.util.AppExtensionsKt;

import java.util.List;

public final class CompetitionsObserver implements Observer {
    public final QuizListFragment fragment;

    public CompetitionsObserver(QuizListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizListFragment quizFragment = this.fragment;
        View view = null;
        // i stays 0 and is passed as the second argument of setItems.
        int i = 0;
        View rootView = quizFragment.getView();
        View findViewById = rootView == null ? null : rootView.findViewById(R.id.loading_state_panel);
        findViewById.setVisibility(8);
        // A failed Result is treated as no response, and so is a response without a list;
        // both show the error panel.
        CompetitionsResponse competitionsResponse = (CompetitionsResponse) AppExtensionsKt.resultValue(obj);
        List<CompetitionsDataModel> data = competitionsResponse == null ? null : competitionsResponse.getCompetitionsdata();
        if (data == null) {
            rootView = quizFragment.getView();
            if (rootView != null) {
                view = rootView.findViewById(R.id.error_state_panel);
            }
            // 0 is View.VISIBLE; the list view itself is not touched on this path.
            view.setVisibility(0);
            return;
        } else if (data.isEmpty()) {
            rootView = quizFragment.getView();
            if (rootView != null) {
                view = rootView.findViewById(R.id.empty_state_panel);
            }
            view.setVisibility(0);
            return;
        } else {
            rootView = quizFragment.getView();
            RecyclerView recyclerView = (RecyclerView) (rootView != null ? rootView.findViewById(R.id.list_view) : null);
            // A fresh adapter is built on every non-empty update, replacing whatever the list held
            // before.
            RoadMapAdapter2 roadMapAdapter2 = new RoadMapAdapter2();
            roadMapAdapter2.setItems(data, i, true);
            // The click listener is set before the adapter is attached to the RecyclerView, so
            // taps are handled as soon as the list is shown.
            roadMapAdapter2.listener = new CompetitionClickAction(quizFragment);
            recyclerView.setAdapter(roadMapAdapter2);
            return;
        }
    }
}
