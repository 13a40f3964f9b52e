/*
 * Handles a loaded competitions result on the language shortcuts screen. The first UserCompetition
 * in the response is handed to the adapter, and the adapter is refreshed. When the answers count
 * as passed, the quiz for the road map item's category is marked passed through the view model. A
 * failed result, a null list or an empty list ends the handling with no change.
 */
package app.ui.listeners;

import app.util.AppExtensionsKt;
import app.ui.adapter.CompetitionState;
import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity;

import java.util.List;

public final class CompetitionLoadObserver implements androidx.lifecycle.Observer {
    public final CompetitionState adapter;
    public final LanguageShortcutsActivity activity;

    @Override
    public final void onChanged(Object o) {
        final CompetitionState adapter;
        final LanguageShortcutsActivity activity;
        adapter = this.adapter;
        activity = this.activity;
        Object r = o;
        int defaultCode = LanguageShortcutsActivity.DEFAULT_CODE;
        Object value = AppExtensionsKt.resultValue(r);
        // A failed Result is treated as no response, so nothing on screen changes.
        CompetitionsResponse cr = (CompetitionsResponse) (value instanceof kotlin.Result.Failure ? null : value);
        if (cr != null) {
            List<UserCompetition> userCompetition = cr.getUserCompetition();
            if (userCompetition != null) {
                // Only the first competition is used, and an empty list gives null, which ends the
                // handling here.
                UserCompetition item = kotlin.collections.CollectionsKt.firstOrNull(userCompetition);
                if (item != null) {
                    // The competition is stored in the adapter before the adapter is notified.
                    adapter.setCompetition(item);
                    adapter.notifyDataSetChanged();
                    // more correct than wrong answers counts as passed
                    if (Integer.parseInt(item.getTruecount()) > Integer.parseInt(item.getFalsecount())) {
                        // The category id comes from the catId of the road map item's entity.
                        activity.getViewModel().markQuizPassed(activity.getRoadMapItem().getEntity().catId);
                    }
                }
            }
        }
    }

    public CompetitionLoadObserver(CompetitionState adapter, LanguageShortcutsActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

}
