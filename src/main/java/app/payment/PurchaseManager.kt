/*
 * Implements PaymentHandler on top of a BillingHelper bound to the activity. launchPurchase asks
 * StoreViewModel for the item's purchase status and hands it to a FaktorObserver, while
 * launchPurchaseFlow starts the store's buy intent with a PurchaseResultHandler. The store's reply
 * returns through handleActivityResult, which parses and verifies it and reports an IabResult to
 * the helper's purchaseListener. onDestroy unbinds the service and clears the helper's references
 * and flags. The helper's fields are read and written directly from this class, so its state is
 * shared.
 */
package app.payment

import android.content.Intent
import android.content.IntentSender
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.LiveData
import app.billing.BillingHelper
import app.billing.IabResult
import app.billing.Purchase
import app.data.viewmodel.StoreViewModel
import androidx.lifecycle.MutableLiveData
import app.billing.Security
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.ui.activities.BaseActivity
import org.json.JSONException

class PurchaseManager(
        private val activity: BaseActivity
) : PaymentHandler {

    private val logTag = "PaymentSystem"

    /**
     * getStatus returns this as read-only LiveData; this class itself never posts to it.
     */
    val purchaseStatus = MutableLiveData<PaymentHandler.Status>()
    private val iabHelper: BillingHelper = BillingHelper(activity, "", "", "")

    /**
     * Turning on debug logging with logTag makes the helper's Log.d calls below appear under
     * "PaymentSystem".
     */
    init {
        iabHelper.checkNotDisposed()
        iabHelper.debugLog = true
        iabHelper.debugTag = logTag
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        iabHelper.apply {
            // Results for any other request code fall through with no effect.
            if (requestCode == this.requestCode) {
                checkNotDisposed()
                checkSetupDone("handleActivityResult")
                // Pairs with flagStartAsync in launchPurchaseFlow. It runs before any outcome
                // below is reported.
                flagEndAsync()
                if (data == null) {
                    logError("Null data in IAB activity result.")
                    val result = IabResult(-1002, "Null data in IAB result")
                    purchaseListener?.onPurchaseFinished(result, null)
                } else {
                    // extras!! throws if the intent has no extras bundle. The code is read untyped
                    // because it may arrive as Int or Long.
                    val responseObject = data.extras!!.get("RESPONSE_CODE")
                    val responseCode: Int
                    // A missing code is treated as 0, the success value, and a Long is narrowed
                    // with toInt. Any other type throws a RuntimeException out of this method.
                    if (responseObject == null) {
                        logError("Intent with no response code, assuming OK (known issue)")
                        responseCode = 0
                    } else if (responseObject is Int) {
                        responseCode = responseObject
                    } else if (responseObject is Long) {
                        responseCode = responseObject.toInt()
                    } else {
                        logError("Unexpected type for intent response code.")
                        logError(responseObject.javaClass.name)
                        throw RuntimeException("Unexpected type for intent response code: ${responseObject.javaClass.name}")
                    }
                    val purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")
                    val dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE")
                    // Success needs both activity result -1 (Activity.RESULT_OK) and response code
                    // 0. For example, resultCode -1 with responseCode 1 skips this branch and
                    // reports 1 in the next one.
                    if (resultCode == -1 && responseCode == 0) {
                        if (debugLog) {
                            Log.d(debugTag, "Successful resultcode from purchase activity.")
                        }
                        logDebug("Purchase data: $purchaseData")
                        logDebug("Data signature: $dataSignature")
                        logDebug("Extras: ${data.extras}")
                        logDebug("Expected item type: $itemType")
                        // If either extra is missing, -1008 is reported with no purchase.
                        if (purchaseData != null && dataSignature != null) {
                            val purchase: Purchase
                            try {
                                // The JSONException catch below covers this constructor and the
                                // signature check.
                                purchase = Purchase(itemType, purchaseData, dataSignature)
                                val sku = purchase.sku
                                // On a failed check the parsed purchase is still passed to the
                                // listener, with -1003.
                                if (!Security.verifyPurchase(signatureBase64, purchaseData, dataSignature)) {
                                    logError("Purchase signature verification FAILED for sku $sku")
                                    val result = IabResult(-1003, "Signature verification failed for sku $sku")
                                    purchaseListener?.onPurchaseFinished(result, purchase)
                                    // Because apply is inline, this return leaves
                                    // handleActivityResult itself and skips the success report.
                                    return
                                }
                                if (debugLog) {
                                    Log.d(debugTag, "Purchase signature successfully verified.")
                                }
                            } catch (parseException: JSONException) {
                                logError("Failed to parse purchase data.")
                                parseException.printStackTrace()
                                val result = IabResult(-1002, "Failed to parse purchase data.")
                                purchaseListener?.onPurchaseFinished(result, null)
                                return
                            }
                            // Reached only when parsing and verification both succeed.
                            purchaseListener?.onPurchaseFinished(IabResult(0, "Success"), purchase)
                        } else {
                            logError("BUG: either purchaseData or dataSignature is null.")
                            logDebug("Extras: ${data.extras.toString()}")
                            val result = IabResult(-1008, "IAB returned null purchaseData or dataSignature")
                            purchaseListener?.onPurchaseFinished(result, null)
                        }
                    } else if (resultCode == -1) {
                        logDebug("Result code was OK but in-app billing response was not OK: ${BillingHelper.getResponseDesc(responseCode)}")
                        purchaseListener?.onPurchaseFinished(IabResult(responseCode, "Problem purchashing item."), null)
                    } else if (resultCode == 0) {
                        logDebug("Purchase canceled - Response: ${BillingHelper.getResponseDesc(responseCode)}")
                        val result = IabResult(-1005, "User canceled.")
                        purchaseListener?.onPurchaseFinished(result, null)
                    } else {
                        logError("Purchase failed. Result code: $resultCode. Response: ${BillingHelper.getResponseDesc(responseCode)}")
                        val result = IabResult(-1006, "Unknown purchase response.")
                        purchaseListener?.onPurchaseFinished(result, null)
                    }
                }
            }
        }
    }

    override fun getStatus(): LiveData<PaymentHandler.Status> {
        return purchaseStatus
    }

    override fun launchPurchase(params: Map<String, Any?>) {
        // params must hold an IPurchasingItem under "product". The cast throws if the key is
        // missing or holds another type.
        val product = params["product"] as IPurchasingItem
        val viewModel = activity.agentProvider.globalViewModelProvider.get(StoreViewModel::class.java)
        viewModel.apply {
            // The activity is the lifecycle owner, so the FaktorObserver stops receiving updates
            // once the activity is destroyed.
            fetchPurchaseStatus(product).observe(activity, FaktorObserver(this@PurchaseManager, product, this))
        }
    }

    /**
     * Clears setupDone first and unbinds only if a connection, a context and a service all exist.
     * It then nulls every reference so the activity and connection are no longer held.
     */
    override fun onDestroy() {
        iabHelper.apply {
            if (debugLog) {
                Log.d(debugTag, "Disposing.")
            }
            setupDone = false
            if (serviceConnection != null) {
                if (debugLog) {
                    Log.d(debugTag, "Unbinding from service.")
                }
                val localContext = context
                // If the context or service is already null, the unbind is skipped but the fields
                // below are still cleared.
                if (localContext != null && service != null) {
                    localContext.unbindService(serviceConnection!!)
                }
            }
            disposed = true
            context = null
            serviceConnection = null
            service = null
            purchaseListener = null
        }
    }

    companion object {
        const val defaultCode = 0

        // Starts the in-app purchase flow for the given item, preferring the V2 buy intent when supported
        @JvmStatic
        fun launchPurchaseFlow(s: PurchaseManager, itemSku: IPurchasingItem, viewModel: StoreViewModel, str: String) {
            s.iabHelper.apply {
                val act = s.activity
                val sku = itemSku.sku
                // If launching throws, the catch blocks below report the failure to this listener
                // directly.
                val listener = PurchaseResultHandler(s, viewModel, str, itemSku)
                val extraData = ""
                checkNotDisposed()
                checkSetupDone("launchPurchaseFlow")
                // Must be balanced by flagEndAsync. The catch blocks call it on failure, and
                // handleActivityResult calls it when the store replies.
                flagStartAsync("launchPurchaseFlow")

                try {
                    logDebug("Constructing buy intent for $sku, item type: inapp")
                    // service!! throws if the helper has no bound service. That exception is not
                    // caught by the handlers below.
                    val bundle = service!!.queryApiVersion(3)
                    if ( bundle != null && bundle.getBoolean("INTENT_V2_SUPPORT") ) {
                        logDebug("launchBuyIntentV2 for $sku, item type: inapp")
                        // Both branches use item type "inapp" and request code 10001. The V2 call
                        // is used only when the bundle exists and sets INTENT_V2_SUPPORT.
                        launchBuyIntentV2(act, sku, "inapp", 10001, listener, extraData)
                    } else {
                        logDebug("launchBuyIntent for $sku, item type: inapp")
                        launchBuyIntent(act, sku, "inapp", 10001, listener, extraData)
                    }
                } catch (localIntentSender: IntentSender.SendIntentException) {
                    logError("SendIntentException while launching purchase flow for sku $sku")
                    localIntentSender.printStackTrace()
                    flagEndAsync()
                    listener.onPurchaseFinished(IabResult(-1004, "Failed to send intent."), null)
                } catch (localRemoteException: RemoteException) {
                    logError("RemoteException while launching purchase flow for sku $sku")
                    localRemoteException.printStackTrace()
                    flagEndAsync()
                    listener.onPurchaseFinished(IabResult(-1001, "Remote exception while starting purchase flow"), null)
                }
            }
        }
    }
}
