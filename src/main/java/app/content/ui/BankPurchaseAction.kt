/*
 * Handles a tap on a question-bank entry. A purchased entry opens at once. An unpurchased one
 * either goes through a coin dialog or is marked purchased and opened, depending on
 * userTapTrack.starter. Purchase state lives in the view model's preferences under the content id
 * plus "-purchased". Opening passes the content's file URL to an ACTION_VIEW intent and then marks
 * the content viewed. Entries without content are ignored.
 */
package app.content.ui

import androidx.appcompat.app.AlertDialog
import app.data.viewmodel.ContentViewModel
import app.data.viewmodel.RewardViewModel
import app.util.getFormattedString
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.BankQuestion
import ir.brilabex.zangemadrese.data.model.RemoteContent

internal class BankPurchaseAction(private val fragment: QuestionsBankFragment,
                                  private val viewModel: ContentViewModel) : (BankQuestion, Int) -> Unit {
    override fun invoke(question: BankQuestion, position: Int) {
        question.content?.let { content ->
            val ctx = fragment.requireContext()
            // Key example: content id "42" is stored as "42-purchased"; a missing key reads as
            // false.
            if (!viewModel.preferences.getBoolean(content.contentId + "-purchased", false)) {
                // Coins are asked for only when starter is 1; any other value takes the direct
                // route below.
                if (fragment.userTapTrack.starter == 1) {
                    val rewardViewModel = fragment.viewModelProvider.get(RewardViewModel::class.java)
                    // The same amount, 3, is checked here and shown in the message, so both must
                    // change together.
                    if (rewardViewModel.hasCoins(3)) {
                        // Cancel has a null listener, so it only closes the dialog; earning coins
                        // and confirming the purchase go to their own listeners.
                        AlertDialog.Builder(ctx)
                                .setMessage(R.string._amount_of_coins_will_be_consumed.getFormattedString(3))
                                .setNegativeButton(R.string.cancel, null)
                                .setNeutralButton(R.string.earn_coin, OpenEarnCoinDialogListener(ctx))
                                .setPositiveButton(R.string.ok, PurchaseConfirmListener(ctx,
                                        rewardViewModel,
                                        fragment,
                                        content,
                                        viewModel))
                                .show()
                    } else {
                        // With fewer than 3 coins no purchase is offered; the positive button goes
                        // to OpenEarnCoinListener instead.
                        AlertDialog.Builder(ctx)
                                .setMessage(R.string.no_coins)
                                .setPositiveButton(R.string.ok, OpenEarnCoinListener(ctx))
                                .setNegativeButton(R.string.cancel, NoOpDialogListener())
                                .show()
                    }
                } else {
                    // The flag is written before opening, so later taps go straight to the else
                    // branch; apply saves asynchronously.
                    viewModel.preferences.edit().putBoolean(content.contentId + "-purchased", true).apply()
                    openContentAndMarkRead(
                            fragment = fragment,
                            content = content,
                            viewModel = viewModel
                    )
                }
            } else {
                openContentAndMarkRead(
                        fragment = fragment,
                        content = content,
                        viewModel = viewModel
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun openContentAndMarkRead(fragment: QuestionsBankFragment,
                                   content: RemoteContent,
                                   viewModel: ContentViewModel) {
            val context = fragment.requireContext()
            // startActivity throws ActivityNotFoundException when no app handles the URL, and in
            // that case markViewed below is never reached.
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(content.fileUrl)))

            viewModel.markViewed(content.contentId, null, null)
        }
    }
}
