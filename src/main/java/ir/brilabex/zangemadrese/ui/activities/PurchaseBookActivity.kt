/*
 * Shows a book's details together with one of two things. If the book is not owned, a purchase
 * button carries the price. If it counts as owned, the action for its content type appears
 * instead: download for digital books, nothing for physical ones, and an in-page audio player for
 * podcasts. isPurchased decides ownership, and it also stops setupPaymentSystem from creating a
 * payment handler for owned books. The book and the tab come from serializable intent extras.
 * Payment and player resources are released in onDestroy.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.book.BookDetails
import ir.brilabex.zangemadrese.payment.ZarinpalPaymentSystem
import kotlinx.android.synthetic.main.activity_purchase_book.*
import app.util.formatToDecimal
import app.util.getFormattedString
import app.util.getStringRes
import app.util.lazySerializableExtra
import app.payment.PaymentHandler
import app.payment.PurchaseManager
import app.profile.dialogs.LoadingDialog
import app.library.content.DigitalTab
import app.library.content.LibraryTab
import app.library.content.PhysicalTab
import app.library.content.PodcastTab
import app.ui.listeners.DownloadBookClickListener
import app.ui.listeners.PaymentClickListener
import app.ui.listeners.PaymentResultObserver
import app.ui.listeners.PlayerSeekBarListener
import app.ui.listeners.PlayerStateObserver
import app.ui.listeners.PlayerToggleListener
import app.ui.listeners.PurchaseBookProgressListener
import app.ui.listeners.PurchaseSuccessDialogRunnable
import app.data.viewmodel.StoreViewModel
import app.ads2.ImageLoader
import app.ads2.PlayerSession

class PurchaseBookActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    var player: PlayerSession? = null

    var viewModel: LoadingDialog? = null

    private val detailsExtra by lazySerializableExtra<BookDetails>("_details")

    val book: BookDetails
        get() = detailsExtra

    private val contentTypeExtra by lazySerializableExtra<LibraryTab>("_contentType")

    // Store name is fixed at build time.
    val isMarketStore by lazy {
        "google" == "cafebazar" || "google" == "myket"
    }

    var paymentSystem: PaymentHandler? = null

    /**
     * Returns before touching the button when the book is owned, so the owned-book branches in
     * onCreate set up the button without a payment listener.
     */
    fun setupPaymentSystem(useZarinpal: Boolean) {
        if (isPurchased()) return

        // The existing handler, if any, gets onDestroy before it is replaced.
        paymentSystem.also { it?.onDestroy() }
        (if (useZarinpal) {
            ZarinpalPaymentSystem(this)
        } else {
            PurchaseManager(this)
        }).also { paymentHandler ->
            paymentHandler.getStatus().observe(this, PaymentResultObserver(this))
            purchase_button.setOnClickListener(PaymentClickListener(this, paymentHandler))
            paymentSystem = paymentHandler
        }
    }

    /**
     * A zero price counts as owned. For any other price, the book is owned if its id matches one
     * of StoreViewModel's book models or a stored flag whose key is built from the id; for
     * example, id 42 checks "purchased-book-42".
     */
    private fun isPurchased(): Boolean {
        if (book.price != 0) {
            val storeViewModel = agentProvider.globalViewModelProvider.get(StoreViewModel::class.java)
            val id = book.id
            // Owned if listed among the purchased books or flagged in preferences
            val purchased = storeViewModel.bookModels.any { it.id == id } ||
                    storeViewModel.preferences
                        .getBoolean("purchased-book-%s".format(id), false)
            if (!purchased) return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentSystem?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_book)
        // The literal comparison is always true, so Zarinpal is used. This runs after
        // setContentView because it touches purchase_button.
        setupPaymentSystem("google" == "google")
        if (isPurchased()) {
            // A tab type that matches none of these branches leaves the button as the layout
            // defines it.
            when (contentTypeExtra) {
                is DigitalTab -> {
                    purchase_button
                        .apply {
                            setText(R.string.download_book)
                            setOnClickListener(
                                DownloadBookClickListener(
                                    this@PurchaseBookActivity
                                )
                            )
                        }
                }
                is PhysicalTab -> {
                    purchase_button.visibility = View.GONE
                }
                is PodcastTab -> {
                    purchase_button.visibility = View.GONE
                    playerContainer.visibility = View.VISIBLE
                    // Shared between the progress listener and the seek bar listener
                    val sharedState = kotlin.jvm.internal.Ref.BooleanRef()
                    // The session is created for book.fileurl, and its adsLoaderState is set to
                    // the progress listener before any observer is attached.
                    val player = PlayerSession(this, book.fileurl).also {
                        it.adsLoaderState = PurchaseBookProgressListener(sharedState, this)
                    }
                    seekbar.setOnSeekBarChangeListener(
                        PlayerSeekBarListener(player, sharedState)
                    )
                    player.playbackStateLive
                        .observe(this, PlayerStateObserver(this, player))
                    // Stored in the field that onDestroy releases; PlayerToggleListener receives
                    // only the activity.
                    this.player = player
                    togglePlayer.setOnClickListener(PlayerToggleListener(this))
                }
            }
        } else {
            // For a book that is not owned, the label shows iPrice divided by 10, formatted as a
            // decimal and wrapped first by the _tooman format and then by the _buy format.
            purchase_button.text =
                R.string._buy.getFormattedString(
                    R.string._tooman.getFormattedString(
                        (book.iPrice / 10).formatToDecimal()
                    )
                )
        }
        toolbar.setTitleGravity(Gravity.CENTER)
        toolbar.setBackButtonClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbar.setMenuVisibility(true, true)
        ImageLoader.loadUrl(book.image, image_view)
        book_title.text = book.name
        toolbar.setTitle(R.string.library.getStringRes())
        toolbar.setTitle(book.name)
        book_summary.setText(HtmlCompat.fromHtml(book.summary, 63), TextView.BufferType.SPANNABLE)
        // Builds "label: value" lines with each value in black and skips empty values. mapOf keeps
        // insertion order, so publisher, writer and translator appear in that order. The trim() at
        // the end removes the leading and trailing newlines.
        book_info_tv.text = SpannableStringBuilder().apply {
            append("\n")
            mapOf(
                R.string.publisher to book.publisher,
                R.string.writer to book.writer,
                R.string.translator to book.translator
            )
                .forEach { (k, v) ->
                    if (v.isEmpty()) return@forEach
                    append(k.getStringRes() + ": ")
                    append(SpannableString(v).apply {
                        setSpan(ForegroundColorSpan(Color.BLACK), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    append("\n")
                }
        }.trim()
        // Uses the same line format as the info above. The price uses book.price with integer
        // division by 10, so 12345 becomes 1234 before formatting.
        book_full_info.text = SpannableStringBuilder().apply {
            mapOf(
                R.string.publish_date to book.publishdate,
                R.string.page_count to book.pagecount,
                R.string.file_size to book.filesize,
                R.string.price to R.string._tooman.getFormattedString(
                    (book.price / 10).formatToDecimal()
                ),
                R.string.view_count to book.viewcount
            ).apply {
                // This newline and the last entry's trailing newline are removed by trim() on the
                // finished builder.
                append("\n")
                forEach { (k, v) ->
                    if (v.isEmpty()) return@forEach
                    append(k.getStringRes() + ": ")
                    append(SpannableString(v).apply {
                        setSpan(ForegroundColorSpan(Color.BLACK), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    append("\n")
                }
            }
        }.trim()
    }

    /**
     * Keeps a reference to this activity from construction onward.
     */
    val pendingRunnable = PurchaseSuccessDialogRunnable(this)

    override fun onDestroy() {
        super.onDestroy()
        paymentSystem?.onDestroy()
        // Releases the player and its ads loader only when the podcast branch created a session.
        player?.also {
            it.player?.release()
            it.adsLoader?.release()
        }
    }

    /**
     * Passes the intent on so the payment handler can act on an intent delivered to the running
     * activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        paymentSystem?.onNewIntent(intent)
    }

}
