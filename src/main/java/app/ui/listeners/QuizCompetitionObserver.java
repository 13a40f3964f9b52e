/*
 * Handles the competition result for one quiz item on the language shortcuts screen. It dismisses
 * the loading dialog whatever the result. From the response it takes the first UserCompetition,
 * stamps it with the given token and opens QuizReviewActivity with an intent prepared by
 * LanguageShortcutsIntent. It then records in preferences that the quiz for this content was
 * visited, and has the adapter redraw the item at position.
 */
package app.ui.listeners;

import app.util.AppExtensionsKt;
import android.app.Dialog;
import android.content.Intent;

import app.ui.adapter.CompetitionState;
import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.BaseViewModel;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;

import java.util.List;

public final class QuizCompetitionObserver implements androidx.lifecycle.Observer {
    public final LoadingDialog loadingDialog;
    public final String token;
    public final LanguageShortcutsActivity activity;
    public final RemoteContent item;
    public final CompetitionState adapter;
    public final int position;

    @Override
    public final void onChanged(Object o) {
        final Dialog loadingDialog;
        final String token;
        final LanguageShortcutsActivity activity;
        final RemoteContent item;
        final CompetitionState adapter;
        final int position;
        loadingDialog = this.loadingDialog;
        token = this.token;
        activity = this.activity;
        item = this.item;
        adapter = this.adapter;
        position = this.position;
        Object r = o;
        // The dialog is dismissed before the result is checked, so it also closes on a failure or
        // an empty response.
        loadingDialog.dismiss();
        Object value = AppExtensionsKt.resultValue(r);
        // A failed Result yields no response, and then nothing else happens.
        CompetitionsResponse cr = (CompetitionsResponse) (value instanceof kotlin.Result.Failure ? null : value);
        if (cr != null) {
            List<UserCompetition> userCompetition = cr.getUserCompetition();
            if (userCompetition != null) {
                UserCompetition competition = kotlin.collections.CollectionsKt.firstOrNull(userCompetition);
                if (competition != null) {
                    // The token is set before LanguageShortcutsIntent receives the competition, so
                    // the intent is built from the stamped object.
                    competition.setToken(token);
                    final LanguageShortcutsIntent intentInitializer = new LanguageShortcutsIntent(activity, competition);
                    final Intent intent = new Intent(activity, QuizReviewActivity.class);
                    // invoke prepares the intent, and only then is the activity started with it.
                    intentInitializer.invoke(intent);
                    activity.startActivity(intent);
                    int defaultCode = LanguageShortcutsActivity.DEFAULT_CODE;
                    BaseViewModel viewModel = activity.getViewModel();
                    String contentId = item.getContentId();
                    // remember that the quiz of this content has been visited
                    viewModel.getPreferences().edit().putBoolean("did-visit-q-" + contentId, true).apply();
                    // A range of one item starting at position redraws only the tapped row.
                    adapter.notifyItemRangeChanged(position, 1);
                }
            }
        }
    }

    public QuizCompetitionObserver(LoadingDialog loadingDialog, String token, LanguageShortcutsActivity activity, RemoteContent item, CompetitionState adapter, int position) {
        this.loadingDialog = loadingDialog;
        this.token = token;
        this.activity = activity;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

}
