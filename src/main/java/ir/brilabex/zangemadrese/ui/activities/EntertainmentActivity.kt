/*
 * Drives a three-level browsing screen: a category list, a content panel with three horizontal
 * sections (most recent, most viewed, most popular), and a full-list panel reached from a section
 * or category. The entry state comes from the "utt" tap-track extra. With no root, categories are
 * loaded. With a root, that root becomes the category and its contents are loaded at once. Both
 * loads go through a LoadingStateBinder loader that runs immediately and is rerun by the retry
 * button. Item taps go through itemClickHandler, which opens a video lesson, asks to spend coins
 * or starts a purchase depending on the starter. "liked"/"viewed" bus events patch the cached
 * contents until onDestroy releases the subscription.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.RootAdapter
import app.ui.adapter.SearchAdapter
import app.ui.listeners.ActivityResultHandler
import app.ui.listeners.EntertainmentActivityResultHandler
import app.ui.listeners.EntertainmentEarnCoinDialogListener
import app.ui.listeners.EntertainmentEarnCoinListener
import app.ui.listeners.ItemPurchaseDialogListener
import app.ui.listeners.LikeCountComparator
import app.ui.listeners.MostPopularClickListener
import app.ui.listeners.MostRecentClickListener
import app.ui.listeners.MostViewedClickListener
import app.ui.listeners.NoOpDialogListener
import app.ui.listeners.RootItemClickHandler
import app.ui.listeners.ViewCountComparator
import app.data.viewmodel.ContentViewModel
import app.data.viewmodel.MenuViewModel
import app.data.viewmodel.RewardViewModel
import app.data.viewmodel.StoreViewModel
import app.ads2.LoaderClickListener
import app.ads2.LoadingStateBinder

import ir.brilabex.arashana_zarin.R as AppR
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.Root
import ir.brilabex.zangemadrese.data.model.StoreSection
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.data.remote.ContentResponse
import ir.brilabex.zangemadrese.data.remote.MenuResponse
import ir.brilabex.zangemadrese.ui.components.SectionView
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

import app.agent.AppAgent
import app.agent.Subscription
import app.agent.impl.AgentSubscription
import app.cache.BucketRegistry
import app.util.getFormattedString
import app.util.getStringRes
import app.util.cache
import app.util.lazySerializableExtra
import app.util.toPixelInt

class EntertainmentActivity: BaseActivity() {

    /**
     * Tells the loader a menu reply is empty when subRoots is null or has no entries.
     */
    object MenuEmptyChecker: (MenuResponse) -> Boolean {
        override fun invoke(data: MenuResponse): Boolean {
            return data.subRoots.isNullOrEmpty()
        }
    }

    /**
     * Same empty test for content replies, on items.
     */
    object ContentEmptyChecker: (ContentResponse) -> Boolean {
        override fun invoke(data: ContentResponse): Boolean {
            return data.items.isNullOrEmpty()
        }
    }

    /**
     * Read lazily from the "utt" intent extra, with UserTapTrack(4) passed as the fallback;
     * starter 4 is also what isPaidContent and onBackPressed treat specially.
     */
    private val tapTrack by lazySerializableExtra("utt", UserTapTrack(4))
    val userTapTrack: UserTapTrack get() = tapTrack

    /**
     * Set in onCreate when the tap track carries a root. Reading it before any assignment throws
     * UninitializedPropertyAccessException, and isPaidContent, showStepThree, loadContents and the
     * purchase path all read it.
     */
    lateinit var category: Root

    /**
     * Resolved on first use, so the RewardViewModel is only fetched once a coin check actually
     * happens.
     */
    val coinViewModel by lazy { boundLazy.value.get(RewardViewModel::class.java) }

    companion object {
        /**
         * Attaches an ActivityResultHandler to a fresh bucket before launching, so the result of
         * the lesson screen comes back to this activity.
         */
        fun openVideoLesson(activity: EntertainmentActivity, item: RemoteContent) {
            BucketRegistry.createBucket(activity)
                .attach(ActivityResultHandler(activity))
                .launch(
                    Intent(activity, VideoLessonActivity::class.java).apply {
                        // copy keeps the rest of the tap track (starter, title, contents) and only
                        // swaps in the tapped item and the current category as root.
                        putExtra("utt", activity.userTapTrack.copy(content = item, root = activity.category))
                    }
                )
        }

        /**
         * Swaps the content panel for the full-list panel; onBackPressed undoes this by checking
         * whether step_3_panel is visible.
         */
        fun showStepThree(
            activity: EntertainmentActivity,
            title: String,
            items: List<RemoteContent>
        ) {
            activity.findViewById<ConstraintLayout>(R.id.content_panel).visibility = View.GONE
            activity.findViewById<LinearLayoutCompat>(R.id.step_3_panel).visibility = View.VISIBLE
            activity.findViewById<AppCompatTextView>(R.id.step_3_route_tv).apply {
                // An empty title hides the route line, but its text is still assigned below.
                visibility = if (title.isEmpty().not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // For example, category "Songs" and title "Most viewed" give "Songs / Most
                // viewed".
                text = "${activity.category.name} / $title"
            }
            activity.findViewById<RecyclerView>(R.id.show_all_list_view).apply {
                // isPaidContent is read once here, so the adapter keeps that value even if a
                // purchase completes while the list is shown.
                val adapter = SearchAdapter(false, true, activity.isPaidContent)
                adapter.submitItems(items)
                adapter.listener = activity.itemClickHandler
                this.adapter = adapter
            }
        }
    }

    /**
     * Subscribes through the AppAgent singleton; onDestroy must call release so the lambdas
     * registered in onCreate stop holding this activity.
     */
    var eventBus: Subscription = AgentSubscription(AppAgent.getInstance())

    /**
     * Recomputed on every read. Starter 4 is always free, starters 2 and 6 are paid until the
     * category's sku is purchased, and every other starter counts as paid.
     */
    val isPaidContent: Boolean
        get() {
           return when (userTapTrack.starter) {
               4 -> false
               2, 6 -> {
                   val viewModel = boundLazy.value.get(StoreViewModel::class.java)
                   return viewModel.isProductPurchased(category.sku).not()
               }
               else -> true
           }
        }

    /**
     * type 0 opens the lesson directly. A non-zero type only does something for starterIds "2936"
     * and "2937", and is ignored for any other starterId.
     */
    val itemClickHandler: (RemoteContent, Int) -> Unit = { item, type ->
        if (userTapTrack.starterId == "2582") {
            // The coin starter always costs 3 coins. With at least 3, the dialog offers cancel,
            // earn coins or confirm; the confirm listener receives the item.
            if (coinViewModel.hasCoins(3)) {
                AlertDialog.Builder(this)
                    .setMessage(
                        AppR.string._amount_of_coins_will_be_consumed.getFormattedString(3)
                    )
                    .setNegativeButton(AppR.string.cancel, null)
                    .setNeutralButton(AppR.string.earn_coin, EntertainmentEarnCoinListener(this))
                    .setPositiveButton(AppR.string.ok, ItemPurchaseDialogListener(this, item))
                    .show()
            } else {
                // Without enough coins, only earning coins or cancelling is offered.
                AlertDialog.Builder(this)
                    .setMessage(AppR.string.no_coins)
                    .setPositiveButton(AppR.string.ok, EntertainmentEarnCoinDialogListener(this))
                    .setNegativeButton(AppR.string.cancel, NoOpDialogListener())
                    .show()
            }
        } else {
            if (type == 0) {
                openVideoLesson(this, item)
            } else {
                val storeViewModel = boundLazy.value.get(StoreViewModel::class.java)
                when (userTapTrack.starterId) {
                    "2936", "2937" -> {
                        // A bought category opens straight away. Otherwise the sku is looked up as
                        // a product, and the purchase screen opens only when that lookup finds
                        // one; a null product makes the tap do nothing.
                        val purchasedProduct = storeViewModel.isProductPurchased(category.sku)
                        if (purchasedProduct) {
                            openVideoLesson(this, item)
                        } else {
                            val product = storeViewModel.findProductByName(category.sku)
                            if (product != null) {
                                BucketRegistry.createBucket(this).attach(
                                    EntertainmentActivityResultHandler(this)
                                ).launch(
                                    Intent(this, PurchaseActivity::class.java).apply {
                                        putExtra("product", product)
                                        putExtra(
                                            "section",
                                            StoreSection(AppR.string.aunt_star.getStringRes())
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun loadCategories() {
        // Resets the toolbar to Home plus the starter title, because onBackPressed also calls this
        // after leaving a category.
        findViewById<SimpleToolbar>(R.id.toolbar).setDefaultRoutes(
            SimpleToolbar.Destination.Home,
            userTapTrack.starterTitle
        )
        val root = findViewById<ConstraintLayout>(R.id.root_panel)
        // Wrapped in a lambda so the loader can rerun the request on retry; cache(true) is applied
        // to every request.
        val loadBlock = {
            boundLazy.value[MenuViewModel::class.java].api.getMenu(
                userTapTrack.starterId
            ).cache(true)
        }
        val dataProcessor: (ret: MenuResponse) -> Unit = { t ->
            findViewById<RecyclerView>(R.id.cats_list_view).apply {
                val adapter = RootAdapter()
                // The !! throws on a null list; MenuEmptyChecker is the check that reports null
                // subRoots as empty.
                adapter.submitItems(t.subRoots!!)
                // Category taps are delegated to RootItemClickHandler with this activity.
                adapter.listener = RootItemClickHandler(
                    this@EntertainmentActivity
                )
                this.adapter = adapter
            }
        }
        val loader: () -> Unit = LoadingStateBinder(
            root, loadBlock,
            this, MenuEmptyChecker, dataProcessor
        )
        // Runs the first load now; the same loader instance is then bound to the retry icon inside
        // root_panel.
        loader()
        root.findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(LoaderClickListener(loader))
    }

    /**
     * Requires category to be set. It shows the category name as the route and hides the category
     * list before the request starts.
     */
    fun loadContents() {
        findViewById<AppCompatTextView>(R.id.step_2_route_tv).text = category.name
        findViewById<RecyclerView>(R.id.cats_list_view).visibility = View.GONE
        val root = findViewById<ConstraintLayout>(R.id.root_panel)
        val loadBlock = {
            boundLazy.value[ContentViewModel::class.java]
                .getContent(category.categoryId)
        }
        // Stores the items on the tap track so the bus handlers in onCreate can update their
        // counts in place. The container is cleared first so a retry or second load does not stack
        // duplicate sections.
        val dataProcessor: (ContentResponse) -> Unit = { r ->
            val items = r.items
            userTapTrack.contents = items
            findViewById<ConstraintLayout>(R.id.content_panel).visibility = View.VISIBLE
            val mostViewed = items.sortedWith(ViewCountComparator())
            val mostPopular = items.sortedWith(LikeCountComparator())
            Log.d("Entertainment", "mostViewed: ${mostViewed.size}")
            Log.d("Entertainment", "mostPopular: ${mostPopular.size}")
            findViewById<LinearLayoutCompat>(R.id.sections_container).removeAllViews()
            findViewById<LinearLayoutCompat>(R.id.sections_container).addView(
                SectionView(this).apply {
                    // The "all" action receives the full list, while the row shows only up to 10
                    // items.
                    setShowAllAction(
                        AppR.string.all.getStringRes(),
                        MostRecentClickListener(this@EntertainmentActivity, items)
                    )
                    setHeaderText(AppR.string.most_recent.getStringRes())
                    setListViewHorizontalPadding(8.toPixelInt())
                    // This lookup runs on the SectionView, so it finds that section's own
                    // list_view rather than one elsewhere in the activity.
                    findViewById<RecyclerView>(R.id.list_view).apply {
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        )

                        val adapter = SearchAdapter(true, false, isPaidContent)

                        // Shows the last 10 items, newest last in the reply, reversed. For
                        // example, 12 items a..l give l, k, ... c, and with reverseLayout true the
                        // first of these sits at the row's end.
                        adapter.submitItems(items.reversed().take(10))
                        adapter.listener = itemClickHandler
                        this.adapter = adapter
                    }
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            findViewById<LinearLayoutCompat>(R.id.sections_container).addView(
                SectionView(this).apply {
                    setShowAllAction(
                        AppR.string.all.getStringRes(),
                        MostViewedClickListener(this@EntertainmentActivity, mostViewed)
                    )
                    setHeaderText(AppR.string.most_viewed.getStringRes())
                    setListViewHorizontalPadding(8.toPixelInt())
                    findViewById<RecyclerView>(R.id.list_view).apply {
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        )

                        val adapter = SearchAdapter(true, false, isPaidContent)

                        // sortedWith made a new list, so the order of items stays unchanged for
                        // the other sections.
                        adapter.submitItems(mostViewed.take(10))
                        adapter.listener = itemClickHandler
                        this.adapter = adapter
                    }
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            findViewById<LinearLayoutCompat>(R.id.sections_container).addView(
                SectionView(this).apply {
                    setShowAllAction(
                        AppR.string.all.getStringRes(),
                        MostPopularClickListener(this@EntertainmentActivity, mostPopular)
                    )
                    setHeaderText(AppR.string.most_popular.getStringRes())
                    setListViewHorizontalPadding(8.toPixelInt())
                    findViewById<RecyclerView>(R.id.list_view).apply {
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        )

                        val adapter = SearchAdapter(true, false, isPaidContent)

                        adapter.submitItems(mostPopular.take(10))
                        adapter.listener = itemClickHandler
                        this.adapter = adapter
                    }
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Built the same way as in loadCategories; only the request, empty check and processor
        // differ.
        val loader: () -> Unit = LoadingStateBinder(
            root, loadBlock,
            this, ContentEmptyChecker, dataProcessor
        )
        loader()
        root.findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(LoaderClickListener(loader))
    }

    override fun onBackPressed() {
        // From the full list, back returns to the content panel for starter 4 and to the category
        // list otherwise, without leaving the activity.
        if (findViewById<LinearLayoutCompat>(R.id.step_3_panel).visibility == View.VISIBLE) {
            findViewById<LinearLayoutCompat>(R.id.step_3_panel).visibility = View.GONE
            if (userTapTrack.starter == 4) {
                findViewById<ConstraintLayout>(R.id.content_panel).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.cats_list_view).visibility = View.VISIBLE
            }
        } else if (findViewById<RecyclerView>(R.id.cats_list_view).visibility == View.VISIBLE) {
            // On the category list, back leaves the activity.
            super.onBackPressed()
        } else {
            // When starter 4 opened straight into a given root, there is no category list to fall
            // back to, so back leaves.
            if (userTapTrack.starter == 4 && userTapTrack.root != null) {
                super.onBackPressed()
                return
            }
            findViewById<SimpleToolbar>(R.id.toolbar).setDefaultRoutes(
                SimpleToolbar.Destination.Home,
                userTapTrack.starterTitle
            )
            findViewById<ConstraintLayout>(R.id.content_panel).visibility = View.GONE
            findViewById<RecyclerView>(R.id.cats_list_view).visibility = View.VISIBLE
            // A missing adapter counts as an empty list
            if ((findViewById<RecyclerView>(R.id.cats_list_view).adapter?.itemCount ?: 0) == 0) {
                loadCategories()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppR.layout.activity_entertainment)
        // Limits the toolbar to 3 route entries.
        findViewById<SimpleToolbar>(R.id.toolbar).maxVisibleRoutes = 3
        val cat = userTapTrack.root
        if (cat == null) {
            loadCategories()
        } else {
            findViewById<SimpleToolbar>(R.id.toolbar).setDefaultRoutes(
                SimpleToolbar.Destination.Home,
                userTapTrack.starterTitle
            )
            category = cat
            loadContents()
        }
        // Each handler finds the cached item with the same contentId and copies both counts onto
        // it. It then refreshes only the full-list adapter, so section rows keep their old numbers
        // until rebuilt. A null new value, or an id not in contents, changes nothing.
        eventBus.subscribe("liked") { old: RemoteContent?, new: RemoteContent? ->
            Log.d("AppAgent", "onCreate: liked: $new, old: $old")
            if (new == null) return@subscribe
            userTapTrack.contents?.find { i ->
                i.contentId == new.contentId
            }?.apply {
                likeCount = new.likeCount
                viewCount = new.viewCount
                findViewById<RecyclerView>(R.id.show_all_list_view).adapter?.notifyDataSetChanged()
            }
        }
        // Same update as "liked", applied when an item is viewed.
        eventBus.subscribe("viewed") { old: RemoteContent?, new: RemoteContent? ->
            Log.d("AppAgent", "onCreate: viewed: $new, old: $old")
            if (new == null) return@subscribe
            userTapTrack.contents?.find { i ->
                i.contentId == new.contentId
            }?.apply {
                likeCount = new.likeCount
                viewCount = new.viewCount
                findViewById<RecyclerView>(R.id.show_all_list_view).adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy; this drops both bus subscriptions.
        eventBus.release()
    }
}
