/*
 * Builds the lesson road map screen: it fills a RoadMapAdapter with fixed raw-resource tiles and
 * gives each tile a horizontal gravity, then starts a loader that fetches menu data for the list.
 * Which tiles, loader and toolbar audio are used depends on whether the serialized UserTapTrack
 * argument is a language pack, and on its level or starter sub id. The active loader is kept in a
 * shared Ref so that the retry button and returning from a video lesson can run it again. Taps go
 * to RoadMapItemClickHandler, which opens content, shows a gate dialog, or starts a purchase or
 * coin unlock.
 */
package app.lesson.roadmap

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.viewmodel.ContentViewModel
import app.data.viewmodel.RewardViewModel
import app.fragment.BaseFragment
import app.profile.dialogs.CoinUseDialog
import app.cache.BucketRegistry
import app.ui.adapter.RoadMapAdapter
import app.util.lazySerializableArg
import app.util.postOnHandler
import app.util.getFormattedString
import app.util.toPixelInt
import ir.brilabex.arashana_zarin.R.layout
import ir.brilabex.arashana_zarin.R.raw
import ir.brilabex.arashana_zarin.R.string
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import ir.brilabex.zangemadrese.data.model.RoadMapItem
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_road_map.*

open class RoadMapFragment : BaseFragment(layout.fragment_road_map) {
    // Read lazily from the fragment arguments under key "utt", so it is first resolved when
    // onViewCreated or a click handler touches it; the same key is reused when launching
    // VideoLessonActivity.
    val userTapTrack by lazySerializableArg<UserTapTrack>("utt")
    // Both view models come from the global provider rather than a fragment-scoped one, so their
    // state outlives this fragment.
    val roadMapViewModel: RewardViewModel by lazy {
        viewModelModule.globalViewModelProvider[RewardViewModel::class.java]
    }

    val lessonViewModel: ContentViewModel by lazy { viewModelModule.globalViewModelProvider[ContentViewModel::class.java] }

    // Posted to the handler on every onStart, so it runs again each time the fragment becomes
    // visible, not just on first creation.
    val loadRunnable = LessonProgressUpdater(this)

    val refreshRunnable = RoadMapLayoutUpdater(this)

    companion object {
        const val ZERO = 0
    }

    // Assigned in both branches of onViewCreated before any nextGravity call; reading it before
    // onViewCreated throws UninitializedPropertyAccessException.
    private lateinit var gravityProvider: GravityCycler

    override fun onStart() {
        super.onStart()
        postOnHandler(loadRunnable)
    }

    private val logTag = "RoadMapFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userTapTrack.isLanguagePack

        Log.d(logTag, "onViewCreated: rootSKU: ${userTapTrack.lesson?.productID}")

        empty_state_text.setText(string.content_not_ready_yet)

        val linearManager = list_view.layoutManager as LinearLayoutManager

        // Any Throwable from setting stackFromEnd is swallowed, so view setup continues even if
        // the layout manager rejects it.
        try {
            linearManager.stackFromEnd = false
        } catch (ignored: Throwable) {
        }
        // Picks the toolbar menu audio: levels 2 and 3 have their own clip, and any other level,
        // including 1 or an unexpected value, falls back to the level 1 clip.
        if (userTapTrack.isLanguagePack) {
            val link = when(userTapTrack.level) {
                2 -> {
                    "http://cp.media-host.example/Portals/0/koodak/seda/level2.mp3"
                }
                3 -> {
                    "http://cp.media-host.example/Portals/0/koodak/seda/level3.mp3"
                }
                else -> {
                    "http://cp.media-host.example/Portals/0/koodak/seda/level1.mp3?ver=2021-02-23-235658-093"
                }
            }

            toolbar.configureMenu(link)
        } else {
            toolbar.configureMenu("http://cp.media-host.example/Portals/0/koodak/seda/road_map.mp3")
        }


        val adapter = RoadMapAdapter(userTapTrack, roadMapViewModel)

        // Holds whichever loader this branch creates, so RoadMapItemClickHandler and
        // launchVideoLesson can re-run the same loader later without knowing its type.
        val loaderRef: Ref.ObjectRef<Runnable> = Ref.ObjectRef()


        if(userTapTrack.isLanguagePack) {
            val levelMenuLoader = LevelMenuLoader(this, adapter)
            loaderRef.element = levelMenuLoader
            levelMenuLoader.run()


            // Retry re-invokes the same loader instance that was run just above.
            retry.setOnClickListener(ReloadClickListener(levelMenuLoader))

            // Language-pack tiles cycle through four gravities; the first and last two tiles are
            // pinned to 0 and do not advance the cycler, so tiles 02..12 get LEFT, CENTER, RIGHT,
            // CENTER, LEFT, CENTER, RIGHT, CENTER, LEFT, CENTER, RIGHT.
            gravityProvider = GravityCycler(intArrayOf(Gravity.LEFT, Gravity.CENTER, Gravity.RIGHT, Gravity.CENTER))
            // Only levels 1, 2 and 3 add tiles; any other level leaves the adapter with no fixed
            // tiles.
            when (userTapTrack.level) {
                1 -> {
                    adapter.addItem(RoadMapItem(raw.z_l_1_01, gravity = 0))
                    adapter.addItem(RoadMapItem(raw.z_l_1_02, gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_03,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_04,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_05,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_06,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_07,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_08,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_09,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_10,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_11,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_12,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_1_13, gravity = 0))
                    adapter.addItem(RoadMapItem(raw.z_l_1_14, gravity = 0))
                }
                2 -> {
                    adapter.addItem(RoadMapItem(raw.z_l_2_01, gravity = 0))
                    adapter.addItem(RoadMapItem(raw.z_l_2_02, gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_03,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_04,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_05,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_06,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_07,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_08,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_09,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_10,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_11,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_12,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_2_13, gravity = 0))
                    adapter.addItem(RoadMapItem(raw.z_l_2_14, gravity = 0))
                }
                3 -> {
                    adapter.addItem(RoadMapItem(raw.z_l_3_01, gravity = 0))
                    adapter.addItem(RoadMapItem(raw.z_l_3_02, gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_03,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_04,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_05,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_06,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_07,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_08,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_09,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_10,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_11,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_12,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw.z_l_3_13, gravity = 0))
                    adapter.addItem(RoadMapItem(raw.z_l_3_14, gravity = 0))
                }
            }


        } else {
            // Falls back from the argument's starter sub id to the view model's menu entity catId,
            // and finally to an empty string, which matches no listed id and so takes the else
            // branch below.
            val starterSubId = userTapTrack.starterSubId ?: roadMapViewModel.getMenuEntity()?.catId ?: ""
            val menuLoader = ClassMenuLoader(this, adapter, starterSubId)
            loaderRef.element = menuLoader
            menuLoader.run()


            retry.setOnClickListener(LoaderClickListener(menuLoader))



            // Every branch of the following when replaces this cycler with a RIGHT, LEFT one, so
            // the 12 tiles alternate RIGHT, LEFT, RIGHT and so on, starting on RIGHT.
            gravityProvider = GravityCycler(intArrayOf(Gravity.LEFT, Gravity.RIGHT))

            // The sub id selects one of three fixed 12-tile sets; any id outside the two listed
            // groups gets the third set.
            when (starterSubId) {
                "2615", "2616", "2891" -> {
                    gravityProvider = GravityCycler(intArrayOf(Gravity.RIGHT, Gravity.LEFT))
                    adapter.addItem(RoadMapItem(raw._0_1_2__01,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__02,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__03,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__04,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__05,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__06,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__07,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__08,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__09,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__10,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__11,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._0_1_2__12,gravity = gravityProvider.nextGravity()))
                }
                "2617", "2618" -> {
                    gravityProvider = GravityCycler(intArrayOf(Gravity.RIGHT, Gravity.LEFT))
                    adapter.addItem(RoadMapItem(raw._3_4__01,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__02,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__03,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__04,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__05,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__06,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__07,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__08,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__09,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__10,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__11,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._3_4__12,gravity = gravityProvider.nextGravity()))
                }
                else -> {
                    gravityProvider = GravityCycler(intArrayOf(Gravity.RIGHT, Gravity.LEFT))
                    adapter.addItem(RoadMapItem(raw._5_6__01,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__02,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__03,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__04,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__05,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__06,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__07,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__08,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__09,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__10,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__11,gravity = gravityProvider.nextGravity()))
                    adapter.addItem(RoadMapItem(raw._5_6__12,gravity = gravityProvider.nextGravity()))
                }
            }



        }


        // The click handler receives the same adapter and loader Ref, so it can inspect
        // neighbouring items and re-run the loader.
        adapter.setListener(RoadMapItemClickHandler(this, adapter, loaderRef))


        list_view.adapter = adapter

        // Only the non-language-pack list gets extra bottom padding, 8 converted to pixels by
        // toPixelInt; the other sides keep their current padding.
        if(!userTapTrack.isLanguagePack) {
            list_view.setPadding(list_view.paddingLeft, list_view.paddingTop, list_view.paddingRight, 8.toPixelInt())
        }

        val primarySubtitle = userTapTrack.starterTitle

        // The toolbar title comes from userTapTrack.lesson, which must be non-null here or the !!
        // throws NullPointerException.
        val configureMenu = toolbar
        configureMenu.useDarkColors()
        configureMenu.setDefaultRoutes(
        SimpleToolbar.Destination.Home,
        primarySubtitle,
        SimpleToolbar.TitleRoute(userTapTrack.lesson!!.title)
        )
    }

    // Implemented as a function object of (item, adapter position), so it can be passed to
    // adapter.setListener and keep references to the fragment, adapter and loader Ref.
    class RoadMapItemClickHandler(private val fragment: RoadMapFragment, private val adapter: RoadMapAdapter, private val loaderRef: Ref.ObjectRef<Runnable>) : ((RoadMapItem, Int) -> Unit) {
        override fun invoke(item: RoadMapItem, index: Int) {
            Log.d("RoadMap", "itemClicked: $item")

            // Items with neither entity nor content are ignored, so a tap on one does nothing.
            if (item.entity != null || item.content != null) {
                // Unlocked items (purchased or temporarily activated) open content, and locked
                // ones go to purchase or coin unlock below.
                if (item.isPurchased || item.temporarilyActivated) {
                    if (fragment.userTapTrack.isLanguagePack) {
                        // A language-pack item without an id does nothing on tap.
                        item.id?.let {
                            // Looks at the tile just above in the adapter; position 0 has no
                            // predecessor, so the first tile always opens.
                            val entity = if (index == 0) null else adapter.getItem(index - 1) as RoadMapItem?
                            var tempEntity: MenuEntity? = if (entity?.entity == null) {
                                null
                            } else {
                                entity.entity
                            }

                            // A previous tile with a MenuEntity blocks opening until the
                            // preference "<catId>-quiz-passed" is true; a missing key counts as
                            // not passed and shows the dialog. A previous tile with no entity does
                            // not block.
                            if (tempEntity != null && !fragment.lessonViewModel.preferences.getBoolean("${tempEntity.catId}-quiz-passed", false)) {
                                val builder = AlertDialog.Builder(fragment.requireContext())
                                    .setMessage(string.pass_previous_level_msg)
                                    .setPositiveButton(string.ok, null)
                                builder.show()
                            } else {
                                // RoadMapIntentFiller fills the intent's extras from the fragment
                                // and item before the activity starts.
                                val context = fragment.requireContext()
                                val intentFiller = RoadMapIntentFiller(fragment, item)
                                val intent = Intent(context, LanguageShortcutsActivity::class.java)
                                intentFiller.invoke(intent)
                                context.startActivity(intent)
                            }
                        }
                    } else {
                        launchVideoLesson(fragment, loaderRef, item)
                    }
                } else {
                    // Both the purchase and coin unlock runnables are built up front so either the
                    // dialog callbacks or the direct branches below can use them.
                    val purchaseRunnable = ProductPurchaseRunnable(fragment, adapter)

                    fragment.userTapTrack.starter
                    // The 3 passed here is the same coin amount shown in the dialog title below.
                    val coinUnlockRunnable = CoinUnlockRunnable(fragment, 3, loaderRef, item)

                    // starter == 1 always shows the coin dialog. Otherwise the
                    // shouldPurchaseRoadMapWithCoin flag picks a direct purchase when false and a
                    // direct coin unlock when true.
                    if (fragment.userTapTrack.starter == 1) {
                        CoinUseDialog(fragment.requireContext()).apply {
                            // The coin labels are filled only when the profile LiveData already
                            // holds a value; otherwise the dialog shows with its layout defaults.
                            fragment.roadMapViewModel.getProfile().value?.apply {
                                val coinCount = coins
                                fragment.userTapTrack.isLanguagePack
                                findViewById<TextView>(R.id.titlecoin).text = string._usecoin.getFormattedString(3)
                                findViewById<TextView>(R.id.txt_count_coin).text = string._coins_count_.getFormattedString(coinCount)
                            }
                            // The close callback wraps the coin unlock runnable and the pay
                            // callback wraps the purchase runnable; each wrapper receives only
                            // that runnable.
                            onCloseCallback = DismissDialogRunner(coinUnlockRunnable)
                            onPayCallback = DismissDialogRunnerAlt(purchaseRunnable)
                            show()
                        }
                    } else if (!fragment.userTapTrack.shouldPurchaseRoadMapWithCoin) {
                        Log.d("RoadMap", "purchasing $item")
                        purchaseRunnable.run()
                    } else {
                        coinUnlockRunnable.run()
                    }
                }
            }
        }

        companion object {
            @JvmStatic
            fun launchVideoLesson(fragment: RoadMapFragment, loaderRef: Ref.ObjectRef<Runnable>, item: RoadMapItem) {
                // The result callback re-runs whatever loader is in loaderRef when the video
                // activity returns RESULT_OK, so the road map reloads after a lesson. Other result
                // codes leave the list unchanged.
                val bucket = BucketRegistry.createBucket(fragment.requireContext()).attach { _, resultCode, _ ->
                    if (resultCode == RESULT_OK) {
                        loaderRef.element?.run()
                    }
                }
                val intent = Intent(fragment.requireContext(), VideoLessonActivity::class.java)
                // Sends a copy of the fragment's UserTapTrack, with this item's content and the
                // item itself set, under the same "utt" key the fragment reads its own argument
                // from.
                intent.putExtra("utt", fragment.userTapTrack.copy(content = item.content, roadMapItem = item))
                bucket.launch(intent)
            }
        }
    }

    // Returns the given gravities in order and wraps around. With [LEFT, CENTER, RIGHT, CENTER],
    // successive calls give LEFT, CENTER, RIGHT, CENTER, LEFT and so on. An empty array makes the
    // modulo throw ArithmeticException.
    inner class GravityCycler(private val gravities: IntArray) {
        private var index = ZERO

        fun nextGravity(): Int {
            val i = index % gravities.size
            // Resets index to 0 each time the cycle wraps, so index never exceeds the array size
            // and cannot overflow however many tiles are added.
            if (i == ZERO) index = ZERO
            val result = gravities[i]
            index += 1
            return result
        }
    }
}
