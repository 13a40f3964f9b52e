package app.payment

import android.util.Log

/**
 * The purchase analytics event the purchase screens send after a confirmed payment: the channel
 * ("Direct" for Zarinpal), the payment token, the sku and the price. No analytics SDK is in the
 * build, so the event goes to the log.
 */
object PurchaseEvent {
    @JvmStatic
    fun log(channel: String, token: String, sku: String, price: Long) {
        Log.i("PurchaseEvent", "purchase channel=$channel token=$token sku=$sku price=$price")
    }
}
