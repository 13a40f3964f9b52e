/*
 * Gets a loading dialog, asks the reward view model to purchase content, and passes the result to
 * a PurchaseObserver that is scoped to the fragment's view lifecycle.
 */
package app.content.ui

import app.data.viewmodel.ContentViewModel
import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.model.RemoteContent

class ContentResultObserver(private val viewModel: RewardViewModel, private val fragment: QuestionsBankFragment, private val content: RemoteContent, private val contentViewModel: ContentViewModel) : Function1<LoadingDialog, Unit> {
    override fun invoke(loadingDialog: LoadingDialog) {
        // The purchase call uses fixed arguments here; content and contentViewModel reach only the
        // observer.
        viewModel.purchaseContent(3, "aa")
                .observe(fragment.viewLifecycleOwner, PurchaseObserver(loadingDialog, fragment, content, contentViewModel))
    }
}
