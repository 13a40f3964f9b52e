/*
 * Completes a purchase with no gateway. run confirms the invoice with an empty reference id and an
 * extra string built from the item's offer code, then posts a success Status with a fixed token.
 */
package app.payment

import app.data.viewmodel.StoreViewModel
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.payment.ZarinpalPaymentSystem

class VoucherPurchaseTask(private val viewModel: StoreViewModel,
                          private val paymentSystem: ZarinpalPaymentSystem,
                          private val product: IPurchasingItem) : Runnable {
    override fun run() {
        val token: String = paymentSystem.params["faktor-token"] as String
        product.sku
        // iOffer!! throws if the item has no offer. params must hold a String under "faktor-token"
        // or the cast above throws.
        viewModel.confirmFaktorSuccess(token, product, "", true, "100vocher-${product.iOffer!!.code}")
        paymentSystem.paymentResult.postValue(PaymentHandler.Status(isSuccess = true, token = "100vocher"))
    }
}
