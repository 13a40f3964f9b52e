/*
 * While the loading dialog shows, asks the shared CompetitionViewModel for competitions by the
 * model's token and hands the dialog to QuizReviewObserver, tied to the fragment's view lifecycle.
 */
package app.lesson.roadmap

import app.data.viewmodel.CompetitionViewModel
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel

class CompetitionLoadAction(
        val fragment: QuizListFragment,
        val model: CompetitionsDataModel
) : (LoadingDialog) -> Unit {
    override fun invoke(ld: LoadingDialog) {
        val vm = fragment.viewModelModule.globalViewModelProvider.get(CompetitionViewModel::class.java)
        vm.getCompetitions(model.token).observe(fragment.viewLifecycleOwner, QuizReviewObserver(ld, fragment, model))
    }

}
