/*
 * On a competition tap, shows a loading dialog whose action, CompetitionLoadAction, fetches that
 * competition's data.
 */
package app.lesson.roadmap

import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel

class CompetitionClickAction(
    val fragment: QuizListFragment

) : (CompetitionsDataModel, Int) -> Unit {
    override fun invoke(model: CompetitionsDataModel, index: Int) {

        LoadingDialog.showLoadingDialog(fragment.requireContext(),
                CompetitionLoadAction(fragment, model)
        )
    }
}
