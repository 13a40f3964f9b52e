/*
 * Reacts to a competitions lookup by closing its loading dialog. When the response holds at least
 * one user competition, it opens the quiz review screen for the first one. The intent is filled in
 * by a CompetitionTrackIntentAction built from the fragment, that competition and the list item
 * the lookup was made for.
 */
package app.lesson.roadmap;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel;
import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;

import java.util.List;

import app.profile.dialogs.LoadingDialog;
import androidx.lifecycle.Observer;
import app.util.AppExtensionsKt;

public final class QuizReviewObserver implements Observer {
    public final LoadingDialog loadingDialog;
    public final QuizListFragment owner;
    public final CompetitionsDataModel item;

    public QuizReviewObserver(LoadingDialog loadingDialog, QuizListFragment owner, CompetitionsDataModel item) {
        this.loadingDialog = loadingDialog;
        this.owner = owner;
        this.item = item;
    }
    @Override
    public final void onChanged(Object obj) {
        Dialog dialog = this.loadingDialog;
        QuizListFragment owner = this.owner;
        CompetitionsDataModel item = this.item;
        // The dialog is dismissed before the result is read, so it closes on success, failure and
        // empty results alike.
        dialog.dismiss();
        Object value = AppExtensionsKt.resultValue(obj);
        UserCompetition userCompetition = null;
        CompetitionsResponse response = (CompetitionsResponse) value;
        if (response != null) {
            List<UserCompetition> userCompetition3 = response.getUserCompetition();
            if (userCompetition3 != null) {
                // Only the first entry is used; a null response, a null list or an empty list all
                // leave userCompetition null.
                userCompetition = kotlin.collections.CollectionsKt.firstOrNull(userCompetition3);
            }
        }
        // With no competition, nothing is started and the observer ends once the dialog has
        // closed.
        if (userCompetition != null) {
            Context context = owner.requireContext();
            // The action configures the intent before it is started. requireContext throws if the
            // fragment is no longer attached.
            CompetitionTrackIntentAction competitionTrackIntentAction = new CompetitionTrackIntentAction(owner, userCompetition, item);
            Intent intent = new Intent(context, QuizReviewActivity.class);
            competitionTrackIntentAction.invoke(intent);
            context.startActivity(intent);
        }
    }
}
