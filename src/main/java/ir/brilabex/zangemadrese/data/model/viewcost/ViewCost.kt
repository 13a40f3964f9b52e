/*
 * Decides whether a piece of content may be opened and reports success through a callback. A free
 * item succeeds at once. A purchasable item succeeds if its sku is already bought; otherwise it
 * opens the purchase screen. A coin-priced item asks for confirmation, spends the coins through
 * RewardViewModel, and succeeds only on an OK ProductListResponse. The flags are checked in that
 * order, so isFree takes precedence. callback is only ever called with true; other paths show a
 * dialog or toast, or do nothing, and if no flag is set nothing happens.
 */
package ir.brilabex.zangemadrese.data.model.viewcost

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.data.net.ProductListResponse
import app.data.viewmodel.RewardViewModel
import app.data.viewmodel.StoreViewModel
import app.profile.dialogs.LoadingDialog
import app.util.getFormattedString
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.StoreSection
import ir.brilabex.zangemadrese.ui.activities.BaseActivity
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity
import android.widget.Toast

data class ViewCost(val data: ViewData,
                    var isFree: Boolean = false
                    , var shouldPurchase: Boolean = false
                    , var activateWithCoin: Int = 0) {

    fun action(activity: BaseActivity, callback: (result: Boolean) -> Unit) {

        val userTapTrack = data.userTapTrack
        if (isFree) {
            callback(true)
        } else if (shouldPurchase) {
            val pvm = activity.agentProvider.globalViewModelProvider.get(StoreViewModel::class.java) as StoreViewModel
            // If the sku is null or empty, or findProductByName returns null, the action ends
            // without a callback or any screen.
            userTapTrack.root?.sku?.takeIf { it.isNotEmpty() }?.let {
                if (pvm.isProductPurchased(it)) {
                    callback(true)
                    return
                }
                val product = pvm.findProductByName(it)
                product?.let {
                    val intent = Intent(activity, PurchaseActivity::class.java)
                    intent.putExtra("product", product)
                    intent.putExtra("section", StoreSection(title = userTapTrack.starterTitle))
                    activity.startActivity(intent)
                }
            }

        } else if (activateWithCoin > 0) {
            // hasCoins only chooses which dialog to show; the coins are actually spent by
            // purchaseContent after OK is pressed.
            val pvm = activity.agentProvider.globalViewModelProvider.get(RewardViewModel::class.java) as RewardViewModel
            if (pvm.hasCoins(activateWithCoin)) {
                AlertDialog
                        .Builder(activity)
                        .setMessage(R.string._amount_of_coins_will_be_consumed.getFormattedString(activateWithCoin))
                        .setNegativeButton(R.string.cancel, null)
                        .setNeutralButton(R.string.earn_coin) { _, _ -> activity.startActivity(Intent(activity, EarnCoinActivity::class.java)) }
                        .setPositiveButton(R.string.ok) { _, _ ->

                            LoadingDialog.showLoadingDialog(activity) { ld ->
                                val coin = pvm.purchaseContent(activateWithCoin, data.remoteContent?.contentId ?: "")
                                // The result is observed with the activity as owner, and the
                                // loading dialog is dismissed on every delivered result, whether
                                // it succeeded or not.
                                coin.observe(activity) { r ->
                                    ld.dismiss()
                                    if (r.getOrNull() is ProductListResponse
                                            && (r.getOrNull() as ProductListResponse).isResultOK()
                                    ) {
                                        callback(true)
                                    } else {
                                        // If getOrNull gives no ProductListResponse, nothing is
                                        // shown. If a response carries a null message, the generic
                                        // retry text is shown instead.
                                        if (r.getOrNull() is ProductListResponse)
                                            Toast.makeText(activity, (r.getOrNull() as ProductListResponse).getResultMessage() ?: R.string.error_try_again.getStringRes(), Toast.LENGTH_SHORT).show()

                                    }
                                }
                            }
                        }

                        .show()
            } else {
                // Without enough coins, OK opens the earn-coin screen instead of spending, and
                // callback is never called on this path.
                AlertDialog
                        .Builder(activity)
                        .setMessage(R.string.no_coins)
                        .setPositiveButton(R.string.ok) { _, _ -> activity.startActivity(Intent(activity, EarnCoinActivity::class.java)) }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .show()
            }
        }
    }
}
