/*
 * Handles the gateway's reply to the payment request sent by ZarinpalPaymentSystem. Status 100
 * marks the payment as started and opens the gateway intent; any other status posts a failed
 * Status to the system's paymentResult.
 */
package ir.brilabex.zangemadrese.payment

import android.content.Intent
import android.net.Uri
import android.util.Log
import app.payment.PaymentHandler
import com.zarinpal.ewallets.purchase.OnCallbackRequestPaymentListener

class PaymentResultListener(private val system: ZarinpalPaymentSystem) : OnCallbackRequestPaymentListener {
    override fun onCallbackResultPaymentRequest(status: Int, authority: String?, paymentGatewayUri: Uri?, initialIntent: Intent?) {
        if (status == 100) {
            Log.d(system.tag, "pay: auth $authority")
            Log.d(system.tag, "pay: uri $paymentGatewayUri")
            Log.d(system.tag, "pay: intent ${initialIntent?.data}")
            system.gonePay = true
            // These flags keep the gateway screen out of the back stack and recent apps once the
            // user leaves it.
            initialIntent!!.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            initialIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            system.activity.startActivity(initialIntent)
        } else {
            Log.d(system.tag, "startPayment Failure")
            system.paymentResult.postValue(PaymentHandler.Status(false, false, true, null, null))
        }
    }
}
