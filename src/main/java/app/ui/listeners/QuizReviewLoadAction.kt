/*
 * Given a loading dialog, calls purchaseContent on the reward view model with fixed arguments.
 * QuizResultResponseObserver receives the dialog and handles the response within the activity's
 * lifecycle.
 */
package app.ui.listeners

import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity

internal class QuizReviewLoadAction(private val repository: RewardViewModel,
                                    private val activity: QuizReviewActivity
):
    (LoadingDialog) -> Unit {

    override fun invoke(ld: LoadingDialog) {
        repository.purchaseContent(3, "shit")
            .observe(activity, QuizResultResponseObserver(ld, activity))
    }

}
