/*
 * Dismisses the passed CoinUseDialog, then runs its wrapped Runnable; the order matches
 * DismissDialogRunner.
 */
package app.lesson.roadmap

import app.profile.dialogs.CoinUseDialog

class DismissDialogRunnerAlt(
    private val action: Runnable,
) : (CoinUseDialog) -> Unit {

    override fun invoke(dialog: CoinUseDialog) {
        dialog.dismiss()
        action.run()
    }
}
