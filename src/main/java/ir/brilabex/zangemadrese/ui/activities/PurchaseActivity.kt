/*
 * Shows one purchasable item, read from the launching intent, with a price list, an optional
 * image, voucher and coupon controls, and a purchase button. setupPaymentSystem creates the
 * payment handler, observes its status with PurchasePaymentResultObserver, and binds the button to
 * it. onActivityResult, onNewIntent and onDestroy each pass on to whichever handler is current. A
 * RemoteProduct also starts a lookup by its offer token, and the result is fed into the list
 * adapter.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.data.model.RemoteProduct
import ir.brilabex.zangemadrese.data.model.book.BookDetails
import ir.brilabex.zangemadrese.payment.ZarinpalPaymentSystem
import kotlinx.android.synthetic.main.activity_purchase.*
import app.util.cache
import app.ui.adapter.PurchaseAdapter
import app.payment.PaymentHandler
import app.payment.PurchaseManager
import app.profile.dialogs.LoadingDialog
import app.ui.listeners.ImageViewClickListener
import app.ui.listeners.PurchaseClickListener
import app.ui.listeners.PurchaseCouponClickListener
import app.ui.listeners.PurchasePaymentResultObserver
import app.ui.listeners.PurchaseProductsObserver
import app.ui.listeners.PurchaseSuccessRunnable
import app.ui.listeners.PurchaseVoucherListener
import app.data.viewmodel.StoreViewModel
import app.ads2.ImageLoader

class PurchaseActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    var voucherCode: String? = null

    /**
     * A missing extra gives null, but an extra that is not an IPurchasingItem throws
     * ClassCastException the first time it is read.
     */
    private val productExtra by lazy { intent.getSerializableExtra("product") as IPurchasingItem? }

    private val sectionExtra by lazy { intent.getSerializableExtra("section") }

    val item: IPurchasingItem? get() = productExtra

    // Store name is fixed at build time.
    val isMarketStore by lazy {
        "google" == "cafebazar" || "google" == "myket"
    }

    var viewModel: LoadingDialog? = null

    var paymentSystem: PaymentHandler? = null

    /**
     * The previous handler, if any, gets onDestroy before the new one replaces it in paymentSystem
     * and on the purchase button.
     */
    fun setupPaymentSystem(useZarinpal: Boolean) {
        paymentSystem?.onDestroy()
        (if (useZarinpal) {
            ZarinpalPaymentSystem(this)
        } else {
            PurchaseManager(this)
        }).also {
            it.getStatus().observe(this, PurchasePaymentResultObserver(this))
            purchase.setOnClickListener(PurchaseClickListener(this, it))
            paymentSystem = it
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentSystem?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an item the activity finishes at once and never inflates its layout, so none of
        // the view setup below runs.
        if (item == null)
            finish()
        else {
            setContentView(R.layout.activity_purchase)
            // The two literals are equal, so this always selects ZarinpalPaymentSystem. It has to
            // run after setContentView because it sets a listener on the purchase view.
            setupPaymentSystem("google" == "google")
            list_view.let { listView ->

                val adapter = PurchaseAdapter().also {
                    // item is non-null in this branch because the null case went to finish().
                    it.addItem(item!!)
                    val product = item
                    // Only a RemoteProduct carries an offer token. Its product is fetched by that
                    // token, and PurchaseProductsObserver receives the result together with the
                    // adapter, tied to this activity's lifecycle.
                    if (product is RemoteProduct) {
                        val offerToken = product.offerToken
                        val storeViewModel =
                            agentProvider.globalViewModelProvider.get(StoreViewModel::class.java)
                        storeViewModel.api.getProductByToken(offerToken).cache(true)
                            .observe(
                                this@PurchaseActivity,
                                PurchaseProductsObserver(it)
                            )
                    }
                }

                listView.adapter = adapter
            }

            // Uses the remote image URL and falls back to the book image. Other item types give
            // null, and the image section then stays as the layout defines it.
            val imageUrl =
                (item as? RemoteProduct)?.imageUrl
                    ?: (item as? BookDetails)?.image
            if (!imageUrl.isNullOrEmpty()) {
                image_view.apply {
                    (image_view.parent as View).visibility = View.VISIBLE
                    ImageLoader.loadUrl(imageUrl, image_view)
                    setOnClickListener(
                        ImageViewClickListener(
                            this@PurchaseActivity,
                            imageUrl
                        )
                    )
                }
            }
            ImageLoader.loadResource(R.raw.enamad_purchase_activity, enamad_image_view)

            findViewById<AppCompatTextView>(R.id.vocher_input).apply {
                setOnClickListener(PurchaseVoucherListener(this@PurchaseActivity))
            }

            val applyCodeAppCompatTextView = findViewById<AppCompatTextView>(R.id.apply_code)
            applyCodeAppCompatTextView
                .setOnClickListener(PurchaseCouponClickListener(this))
        }
    }

    /**
     * Created when the activity is constructed and keeps a reference to it.
     */
    val pendingRunnable = PurchaseSuccessRunnable(this)


    override fun onDestroy() {
        super.onDestroy()
        paymentSystem?.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        paymentSystem?.onNewIntent(intent)
    }

}
