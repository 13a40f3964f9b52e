/*
 * Handles the OK button of the buy-confirmation dialog: it shows a loading dialog and hands it a
 * PurchaseAction, which starts the purchase and leaves closing the dialog to UnlockObserver.
 */
package app.ui.fragments

import android.content.DialogInterface
import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.model.RemoteContent

class BuyClickListener(
    private val fragment: SearchFragment,
    private val viewModel: RewardViewModel,
    private val content: RemoteContent
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        LoadingDialog.showLoadingDialog(
            fragment.requireContext(),
            PurchaseAction(viewModel, content, fragment)
        )
    }
}
