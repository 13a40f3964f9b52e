package app.payment

import app.billing.BillingHelper
import app.billing.IabResult
import app.billing.Purchase
import app.data.viewmodel.StoreViewModel
import ir.brilabex.zangemadrese.data.model.IPurchasingItem

/**
 * A store purchase that finished: a purchase the store returned for the item's sku confirms the
 * faktor with its token; anything else is a failure, a cancel when the user cancelled.
 */
class PurchaseResultHandler(
    private val manager: PurchaseManager,
    private val viewModel: StoreViewModel,
    private val faktorToken: String,
    private val item: IPurchasingItem,
) : BillingHelper.PurchaseFinishedListener {
    override fun onPurchaseFinished(result: IabResult, purchase: Purchase?) {
        if (result.mResponse == 0 && purchase != null && purchase.sku == item.sku) {
            viewModel.confirmFaktorSuccess(faktorToken, item, purchase.token)
            manager.purchaseStatus.postValue(PaymentHandler.Status(isSuccess = true, token = purchase.token))
        } else {
            manager.purchaseStatus.postValue(
                PaymentHandler.Status(isCanceled = result.mResponse == -1005, isFailure = true, error = Exception(result.mMessage))
            )
        }
    }
}
