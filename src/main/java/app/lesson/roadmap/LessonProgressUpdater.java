/*
 * Recomputes lesson progress from the road map list and writes it to the host LessonActivity's
 * progress text and progress bar. Only adapter items that carry data of the active kind are
 * counted: menu entities for language packs, remote contents otherwise. Of those, completed ones
 * are the items the lesson view model reports as fully viewed by category id, or as viewed by
 * content id. Nothing is updated when the list holds no RoadMapAdapter, no item qualifies, or the
 * host is not a LessonActivity.
 */
package app.lesson.roadmap;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.RoadMapAdapter;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;
import ir.brilabex.zangemadrese.ui.activities.LessonActivity;

public final class LessonProgressUpdater implements Runnable {
    public final RoadMapFragment fragment;

    public LessonProgressUpdater(RoadMapFragment roadMapFragment) {
        this.fragment = roadMapFragment;
    }

    @Override
    public final void run() {
        RoadMapFragment roadMapFragment = this.fragment;
        View rootView = roadMapFragment.getView();
        RecyclerView.Adapter listAdapter = ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.list_view))).getAdapter();
        RoadMapAdapter adapter = listAdapter instanceof RoadMapAdapter ? (RoadMapAdapter) listAdapter : null;
        if (adapter != null) {
            int total = 0;
            int completed = 0;
            if (roadMapFragment.getUserTapTrack().isLanguagePack()) {
                int c = adapter.getItemCount();
                for (int i4 = 0; i4 < c; i4++) {
                    MenuEntity entity = ((RoadMapItem) adapter.getItem(i4)).getEntity();
                    if (entity != null) {
                        // Items without an entity are skipped, so they count in neither total nor
                        // completed.
                        total++;
                        if (roadMapFragment.getLessonViewModel().isFullViewed(entity.catId)) {
                            completed++;
                        }
                    }
                }
            } else {
                int c2 = adapter.getItemCount();
                for (int i5 = 0; i5 < c2; i5++) {
                    RemoteContent content = ((RoadMapItem) adapter.getItem(i5)).getContent();
                    if (content != null) {
                        // Likewise, items without remote content are left out of both counts.
                        total++;
                        if (roadMapFragment.getLessonViewModel().isViewed(content.getContentId())) {
                            completed++;
                        }
                    }
                }
            }
            // Example: 5 items of which 2 have content and 1 of those is viewed gives the text
            // 1/2, max 2 and progress 1.
            if (total > 0) {
                FragmentActivity activity = roadMapFragment.getActivity();
                LessonActivity lessonActivity = activity instanceof LessonActivity ? (LessonActivity) activity : null;
                if (lessonActivity != null) {
                    ((AppCompatTextView) lessonActivity.findViewById(R.id.progress_text)).setText(completed + "/" + total);
                    int progressBar = R.id.progress_bar;
                    ((ProgressBar) lessonActivity.findViewById(progressBar)).setMax(total);
                    ((ProgressBar) lessonActivity.findViewById(progressBar)).setProgress(completed);
                }
            }
        }
    }
}
