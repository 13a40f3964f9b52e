/*
 * Given a loading dialog, fetches question competitions for the stored query from the
 * activity-wide CompetitionViewModel. It passes the dialog to QuizResultObserver, which observes
 * the result within the activity's lifecycle.
 */
package app.ui.listeners

import app.data.viewmodel.CompetitionViewModel
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity

internal class QuizReviewQueryAction(private val activity: QuizReviewActivity, private val query: String):
    (LoadingDialog) -> Unit {
    override fun invoke(ld: LoadingDialog) {
        val viewModel = activity.agentProvider.globalViewModelProvider.get(CompetitionViewModel::class.java)
        val resultObserver = QuizResultObserver(ld, activity)
        viewModel.getQuestionCompetitions(query).observe(activity, resultObserver)
    }

}
