/*
 * Runs a Zarinpal purchase for an activity and reports the outcome through the paymentResult
 * LiveData. launchPurchase asks StoreViewModel for a faktor token, then either hands a fully
 * discounted item to VoucherPurchaseTask or sends a payment request whose reply reaches
 * PaymentResultListener. The gateway's return comes back as a new intent, which onNewIntent stores
 * so handleIntentData can verify its URI. params keeps the launch data, including the token, for
 * the tasks that get this object.
 */
package ir.brilabex.zangemadrese.payment

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import app.data.viewmodel.StoreViewModel
import app.payment.PaymentHandler
import app.payment.PurchaseResultListener
import app.payment.VoucherPurchaseTask
import app.payment.ZarinpalRetryTask
import app.util.mainHandler
import androidx.lifecycle.MutableLiveData
import com.zarinpal.ewallets.purchase.ZarinPal
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.ui.activities.BaseActivity

class ZarinpalPaymentSystem(val activity: BaseActivity) : PaymentHandler {

    val tag = "PaymentSystem"

    /**
     * Set true by PaymentResultListener once the gateway intent is started; logged on every
     * resume.
     */
    var gonePay = false

    var params = mutableMapOf<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    override fun launchPurchase(params: Map<String, Any?>) {

        // A mutable copy is kept so the faktor token can be added to it below.
        this.params = params.toMutableMap()

        val item = params["product"] as IPurchasingItem

        val viewModel = activity.agentProvider.globalViewModelProvider.get(StoreViewModel::class.java)

        // Runs on each emission while the activity is active; a failed fetch posts Status(false,
        // false, true) carrying the exception.
        viewModel.fetchPurchaseStatus(item).observe(activity) { purchaseStatus ->
            if (purchaseStatus.isFailure) {
                paymentResult.postValue(
                    PaymentHandler.Status(false, false, true, purchaseStatus.exceptionOrNull(), null)
                )
            } else {
                // If the result holds no token value, an empty string is stored.
                this.params["faktor-token"] = purchaseStatus.getOrDefault("")

                // A fully discounted item does not go through the payment gateway: its faktor is
                // confirmed by VoucherPurchaseTask, which needs the token above.
                if (item.iOffer?.percent == 100) {
                    mainHandler.post(VoucherPurchaseTask(viewModel, this, item))
                    return@observe
                }

                val zarinpal = ZarinPal.getPurchase(activity)
                val config = ZarinPal.getPaymentRequest()

                config.setMerchantID("00000000-0000-0000-0000-000000000000")
                config.setMobile(params["phone"] as String)
                config.setAmount(params["price"] as Long)
                config.setCallbackURL("${params["cb-url"] ?: "app://app"}")
                config.setDescription("${params["desc"] ?: ""}")

                val listener = PaymentResultListener(this)
                // Send the payment request to the gateway
                try {
                    zarinpal.startPayment(config, listener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // handleIntentData reads activity.intent, so the gateway's return intent has to replace
        // the launching one here.
        this.activity.intent = intent
        Log.d(tag, "onNewIntent: $intent")
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onDestroy() {}


    val paymentResult = MutableLiveData<PaymentHandler.Status>()
    override fun getStatus(): LiveData<PaymentHandler.Status> = paymentResult


    /**
     * fromUserTrigger only decides whether a missing URI or an error posts a failed Status; when
     * false, both are ignored silently.
     */
    fun handleIntentData(fromUserTrigger: Boolean) {
        val viewModel = activity.agentProvider.globalViewModelProvider.get(StoreViewModel::class.java)
        try {
            activity.intent.data?.takeIf { it.isHierarchical }
                ?.also {
                    ZarinPal.getPurchase(activity).verificationPayment(it, PurchaseResultListener(this, viewModel))
                }
                ?: run {
                    if (fromUserTrigger)
                        paymentResult.postValue(PaymentHandler.Status(false, false, true, null, null))
                }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (fromUserTrigger)
                paymentResult.postValue(PaymentHandler.Status(false, false, true, null, null))
        }
    }

    /**
     * At creation, the resume observer is registered and the current intent is checked without
     * posting any failure.
     */
    init {

        activity.lifecycle.addObserver(
            ActivityContinueObserver()
        )

        handleIntentData(false)
        params = mutableMapOf()
    }

    inner class ActivityContinueObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            Log.d(tag, "onResume: ${activity.intent}, gonePay: $gonePay")
            // Every resume schedules ZarinpalRetryTask on the main thread 300 ms later.
            mainHandler.postDelayed(ZarinpalRetryTask(this@ZarinpalPaymentSystem), 300L)
        }
    }
}
