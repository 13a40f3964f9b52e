/*
 * Runs inside the loading dialog: it asks RewardViewModel to spend 3 coins on the content, and
 * UnlockObserver handles the result and closes the dialog. The fragment's view must exist, because
 * viewLifecycleOwner throws otherwise.
 */
package app.ui.fragments

import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.model.RemoteContent

class PurchaseAction(
    private val viewModel: RewardViewModel,
    private val content: RemoteContent,
    private val fragment: SearchFragment,
) : (LoadingDialog) -> Unit {


    override fun invoke(it: LoadingDialog) {
        viewModel.purchaseContent(3, content.contentId).observe(
            fragment.viewLifecycleOwner, UnlockObserver(it, fragment, content)
        )
    }
}
