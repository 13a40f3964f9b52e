package app.payment

import app.data.viewmodel.StoreViewModel
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.payment.ZarinpalPaymentSystem
import k.j.a.a.e

// Confirms a verified Zarinpal payment and publishes the resulting status
class PurchaseResultListener(private val paymentSystem: ZarinpalPaymentSystem, private val viewModel: StoreViewModel) {

    fun onPaymentResult(success: Boolean, refId: String?, order: e?) {
        if (success) {
            val product = paymentSystem.params["product"] as IPurchasingItem
            val token = paymentSystem.params["faktor-token"] as String
            val saleId = product.getSku()
            viewModel.confirmPurchase(token, saleId, product, refId!!, true)
            paymentSystem.paymentResult.j(PaymentHandler.Status(isSuccess = true, token = refId))
        } else {
            paymentSystem.paymentResult.j(PaymentHandler.Status(isFailure = true))
        }
    }
}
