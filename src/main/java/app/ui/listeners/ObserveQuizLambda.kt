/*
 * Runs while the loading dialog is shown. It fetches the competitions for a lesson code from
 * CompetitionViewModel and observes the LiveData on the activity's lifecycle.
 * QuizCompetitionObserver gets the dialog, the tapped content, its list position and the state
 * callback.
 */
package app.ui.listeners

import app.data.viewmodel.CompetitionViewModel
import app.profile.dialogs.LoadingDialog
import app.ui.adapter.CompetitionState
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity

class ObserveQuizLambda(
    private val activity: LanguageShortcutsActivity,
    private val contentId: String,
    private val content: RemoteContent,
    private val callback: CompetitionState,
    private val position: Int
) : (LoadingDialog) -> Unit {

    override fun invoke(dialog: LoadingDialog) {
        val competitionVm = activity.agentProvider.globalViewModelProvider.get(CompetitionViewModel::class.java)
        val data = competitionVm.getCompetitions(contentId)
        data.observe(activity, QuizCompetitionObserver(dialog, contentId, activity, content, callback, position))
    }
}
