/*
 * Runs on any activity result, whatever the codes, and fetches competitions again, observing them
 * with UserCompetitionResponseObserver. The competition's own token is used first. If it is null,
 * the token of userTapTrack.competition is used, which must then be non-null.
 */
package app.ui.listeners

import android.content.Intent
import app.data.viewmodel.CompetitionViewModel
import ir.brilabex.zangemadrese.data.model.UserCompetition
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity

internal class QuizReviewCompetitionResult(private val activity: QuizReviewActivity,
                                           private val competition: UserCompetition
):
    (Int, Int, Intent?) -> Unit {

    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        activity.agentProvider
            .globalViewModelProvider
            .get(CompetitionViewModel::class.java)
            .getCompetitions(competition.token ?: activity.userTapTrack.competition!!.token)
            .observe(activity, UserCompetitionResponseObserver(activity, competition))
    }

}
