package app.payment

import ir.brilabex.zangemadrese.payment.ZarinpalPaymentSystem

// Runs after each resume: once the gateway was opened, the return intent (or its absence) is
// checked and reported.
class ZarinpalRetryTask(private val paymentSystem: ZarinpalPaymentSystem) : Runnable {
    override fun run() {
        if (paymentSystem.gonePay) {
            paymentSystem.gonePay = false
            paymentSystem.handleIntentData(true)
        }
    }
}
