/*
 * Stores the latest user competition for the quiz review screen. onChanged unwraps a
 * CompetitionsResponse; if it holds at least one entry, the first goes into the activity's tap
 * tracker. It then runs refreshRunnable and puts the competition captured at construction into the
 * intent as "u-competition".
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;
import app.util.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserCompetitionResponseObserver implements Observer {
    public final QuizReviewActivity activity;
    public final UserCompetition userCompetition;

    public UserCompetitionResponseObserver(QuizReviewActivity quizReviewActivity, UserCompetition competition) {
        this.activity = quizReviewActivity;
        this.userCompetition = competition;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List<UserCompetition> list;
        QuizReviewActivity quizReviewActivity = this.activity;
        UserCompetition competition = this.userCompetition;
        Object result = obj;
        Intrinsics.checkNotNullParameter(quizReviewActivity, "this$0");
        Intrinsics.checkNotNullParameter(competition, "$userCompetition");
        Intrinsics.checkNotNullExpressionValue(result, "r");
        CompetitionsResponse competitionsResponse = (CompetitionsResponse) AppExtensionsKt.resultValue(result);
        if (competitionsResponse == null) {
            list = null;
        } else {
            list = competitionsResponse.getUserCompetition();
        }
        // A null response, a null list or an empty list leaves the tracker, the screen and the
        // intent unchanged.
        if (!(list == null || list.isEmpty())) {
            // The tracker is updated before refreshRunnable runs, so a refresh that reads it, as
            // QuizResultPerformanceRunnable does, sees the new entry.
            quizReviewActivity.getUserTapTrack().setUserCompetition(list.get(0));
            quizReviewActivity.refreshRunnable.run();
            // The extra holds the competition passed to the constructor, not the fetched
            // list.get(0).
            quizReviewActivity.getIntent().putExtra("u-competition", competition);
        }
    }
}
