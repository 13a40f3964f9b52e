/*
 * On success it reads the product and "faktor-token" from the payment system's params. It then
 * confirms the invoice through StoreViewModel with the gateway's reference id and posts a success
 * Status whose token is that id. On failure it only posts a failure Status.
 */
package app.payment

import app.data.viewmodel.StoreViewModel
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.payment.ZarinpalPaymentSystem
import com.zarinpal.ewallets.purchase.OnCallbackVerificationPaymentListener
import com.zarinpal.ewallets.purchase.PaymentRequest

// Confirms a verified Zarinpal payment and publishes the resulting status
class PurchaseResultListener(private val paymentSystem: ZarinpalPaymentSystem, private val viewModel: StoreViewModel) :
    OnCallbackVerificationPaymentListener {

    override fun onCallbackResultVerificationPayment(success: Boolean, refId: String?, order: PaymentRequest?) {
        if (success) {
            // Both casts throw if params lacks these keys or holds other types.
            val product = paymentSystem.params["product"] as IPurchasingItem
            val token = paymentSystem.params["faktor-token"] as String
            val saleId = product.sku
            // refId!! throws if success arrives without a reference id, and in that case no status
            // is posted.
            viewModel.confirmFaktorSuccess(token, product, refId!!, true)
            // postValue lets this callback run on any thread. Observers receive the value on the
            // main thread.
            paymentSystem.paymentResult.postValue(PaymentHandler.Status(isSuccess = true, token = refId))
        } else {
            paymentSystem.paymentResult.postValue(PaymentHandler.Status(isFailure = true))
        }
    }
}
