package app.billing

import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.util.Log

/**
 * The in-app billing helper (Cafe Bazaar's IabHelper family) that PurchaseManager drives. The
 * store's billing service is not served here, so nothing binds it: setup is never done, a
 * purchase flow stops at checkSetupDone, and nothing is ever bought through it.
 */
class BillingHelper(
    var context: Context?,
    val signatureBase64: String,
    val storePackage: String,
    val serviceAction: String,
) {
    fun interface PurchaseFinishedListener {
        fun onPurchaseFinished(result: IabResult, purchase: Purchase?)
    }

    /** The bound store billing service. */
    interface BillingService {
        fun queryApiVersion(version: Int): Bundle?
    }

    var debugLog = false
    var debugTag = "IabHelper"
    var setupDone = false
    var disposed = false
    var asyncInProgress = false
    var asyncOperation = ""
    var requestCode = 0
    var itemType: String? = null
    var purchaseListener: PurchaseFinishedListener? = null
    var serviceConnection: ServiceConnection? = null
    var service: BillingService? = null

    fun checkNotDisposed() {
        check(!disposed) { "IabHelper was disposed of, so it cannot be used." }
    }

    fun checkSetupDone(operation: String) {
        if (!setupDone) {
            logError("Illegal state for operation ($operation): IAB helper is not set up.")
            throw IllegalStateException("IAB helper is not set up. Can't perform operation: $operation")
        }
    }

    fun flagStartAsync(operation: String) {
        check(!asyncInProgress) {
            "Can't start async operation ($operation) because another async operation($asyncOperation) is in progress."
        }
        asyncOperation = operation
        asyncInProgress = true
        logDebug("Starting async operation: $operation")
    }

    fun flagEndAsync() {
        logDebug("Ending async operation: $asyncOperation")
        asyncOperation = ""
        asyncInProgress = false
    }

    fun logDebug(msg: String) {
        if (debugLog) Log.d(debugTag, msg)
    }

    fun logError(msg: String) {
        Log.e(debugTag, "In-app billing error: $msg")
    }

    fun launchBuyIntent(act: Activity, sku: String, itemType: String, requestCode: Int,
                        listener: PurchaseFinishedListener, extraData: String) =
        launchBuyIntentV2(act, sku, itemType, requestCode, listener, extraData)

    /** With no billing service there is no buy intent: the flow ends as billing unavailable. */
    fun launchBuyIntentV2(act: Activity, sku: String, itemType: String, requestCode: Int,
                          listener: PurchaseFinishedListener, extraData: String) {
        this.requestCode = requestCode
        this.itemType = itemType
        purchaseListener = listener
        flagEndAsync()
        listener.onPurchaseFinished(IabResult(3, "Billing service unavailable for $sku"), null)
    }

    companion object {
        @JvmStatic
        fun getResponseDesc(code: Int): String = ResponseCodes.describe(code)
    }
}
