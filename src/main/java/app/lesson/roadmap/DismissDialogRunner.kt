/*
 * Callback that dismisses the given CoinUseDialog first, then runs the wrapped action.
 */
package app.lesson.roadmap

import app.profile.dialogs.CoinUseDialog

class DismissDialogRunner(
    private val action: Runnable,
) : (CoinUseDialog) -> Unit {

    override fun invoke(dialog: CoinUseDialog) {
        dialog.dismiss()
        action.run()
    }
}
