/*
 * Handles each competition result pushed to it. It unwraps the result, takes the first user
 * competition from the response, hands it to the CompetitionState and refreshes that state. When
 * that entry has more right than wrong answers, it also asks the activity's ContentViewModel to
 * mark the current road-map item's category quiz as passed. Failed results, null responses and
 * empty or null competition lists leave the state untouched.
 */
package app.ui.listeners;

import app.util.AppExtensionsKt;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity;
import app.ui.adapter.CompetitionState;
import app.data.viewmodel.ContentViewModel;

import java.util.List;

public final class CompetitionObserver implements androidx.lifecycle.Observer{

    public final CompetitionState binding;
    public final LanguageShortcutsActivity activity;

    public CompetitionObserver(CompetitionState binding, LanguageShortcutsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Object result = obj;
        CompetitionState binding = this.binding;
        LanguageShortcutsActivity activity = this.activity;
        int defaultCode = LanguageShortcutsActivity.DEFAULT_CODE;
        UserCompetition competition = null;
        // A result whose payload is a kotlin.Result.Failure is treated as having no response.
        Object data = AppExtensionsKt.resultValue(result);
        // a failed result carries no response
        CompetitionsResponse competitionsResponse = (CompetitionsResponse) (data instanceof kotlin.Result.Failure ? null : data);
        if (competitionsResponse != null) {
            List<UserCompetition> userCompetition = competitionsResponse.getUserCompetition();
            if (userCompetition != null) {
                // firstOrNull yields null for an empty list, so an empty response skips every
                // update below.
                competition = kotlin.collections.CollectionsKt.firstOrNull(userCompetition);
            }
            if (competition != null) {
                binding.setCompetition(competition);
                // more right answers than wrong ones
                if (Integer.parseInt(competition.getTruecount()) > Integer.parseInt(competition.getFalsecount())) {
                    ContentViewModel contentViewModel = activity.getViewModel();
                    MenuEntity entity = activity.getRoadMapItem().getEntity();
                    contentViewModel.markQuizPassed(entity.catId);
                }
                // Runs whether or not the quiz was marked passed.
                binding.notifyDataSetChanged();
            }
        }
    }


}
