/*
 * Shows one video lesson described by the serialized UserTapTrack extra "utt". onCreate sets the
 * toolbar breadcrumb and description, starts playback in the portrait player, and wires sharing,
 * ad events and a listener that tracks views. Every lazy property reads from that extra, and root
 * and content throw if it holds null for them. The locked check goes through StoreViewModel and
 * decides how the media item is built and whether a banner appears. When playback ends for
 * unviewed content opened from a road map item, the content is marked viewed and AppAgent's
 * "viewed" subscribers are notified.
 */
package ir.brilabex.zangemadrese.ui.activities

import app.util.cache

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.LangShortcutAdapter
import app.ads.DataRepository
import app.ui.listeners.FinishVideoLessonRunnable
import app.ui.listeners.RecommendedSectionObserver
import app.ui.listeners.VideoAdEventHandler
import app.ui.listeners.VideoLessonIntentFiller
import app.ui.listeners.VideoShareListener
import app.data.viewmodel.ContentViewModel
import app.data.viewmodel.RewardViewModel
import app.data.viewmodel.StoreViewModel
import app.ads2.AdHolder
import app.ads2.BannerAdListener
import app.ads2.InterstitialPreloader
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.components.SectionView
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import kotlinx.android.synthetic.main.activity_video_lesson.*
import app.agent.AppAgent
import app.util.lazySerializableExtra
import app.util.mainHandler
import app.util.getStringRes
import app.util.toPixelInt
import ir.brilabex.arashana_zarin.R.id as ids

class VideoLessonActivity: BaseActivity() {

    /**
     * Tracking record passed under the key "utt"; the shortcut listener below depends on the same
     * key when it rewrites the contents of the next screen's intent.
     */
    val userTapTrack by lazySerializableExtra<UserTapTrack>("utt")

    private val isLanguagePack by lazy {
        userTapTrack.isLanguagePack
    }

    private val root by lazy {
        // Throws on first read if the track has no root; in this file that read happens only in
        // the locked check when starter is 2.
        userTapTrack.root!!
    }

    private val content by lazy {
        // Read unconditionally in onCreate, so every track that opens this screen must carry
        // content.
        userTapTrack.content!!
    }

    private val roadMapItem by lazy {
        userTapTrack.roadMapItem
    }

    private val lesson by lazy {
        userTapTrack.lesson
    }

    private val contents by lazy {
        userTapTrack.contents
    }

    /**
     * Java callers see this getter as isLocked().
     */
    @get:JvmName("isLocked")
    val locked by lazy {
        // True when the item tied to the starter is not purchased: starter 1 checks the lesson, 2
        // checks the root's sku, and any other value checks the content itself; the result is
        // cached after the first read.
        when (userTapTrack.starter) {
            1 -> boundLazy.value.get(StoreViewModel::class.java).isProductPurchased(userTapTrack.lesson)
            2 -> boundLazy.value.get(StoreViewModel::class.java).isProductPurchased(root.sku)
            else -> boundLazy.value.get(StoreViewModel::class.java).isProductPurchased(content)
        }.not()
    }

    private val videoViewModel: ContentViewModel by lazy {
        boundLazy.value.get(ContentViewModel::class.java)
    }

    override fun onBackPressed() {
        // Does not call super; closing is left to FinishVideoLessonRunnable, posted on the UI
        // thread.
        runOnUiThread(FinishVideoLessonRunnable(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_lesson)
        toolbar.setBackButtonClickListener {
            onBackPressed()
        }

        // Language packs get a horizontal shortcut strip of the other contents; other content only
        // gets its titles set.
        if (isLanguagePack) {
            toolbar.setTitle(content?.title ?: "English")
            video_title.text = content?.title ?: "English"
            toolbar.setMenuVisibility(false, true)

            val sectionView = SectionView(this).apply {
                setHeaderText(userTapTrack.overrideTitle ?: R.string.other.getStringRes())
                // reverseLayout is true, so the strip starts from the right end.
                findViewById<RecyclerView>(ids.list_view).layoutManager = LinearLayoutManager(this@VideoLessonActivity, RecyclerView.HORIZONTAL, true)
                // contents must be non-null here. Tapping an item rebuilds the list for the next
                // screen: with contents [A, B, C] and current X, tapping B opens B with contents
                // [A, C, X].
                findViewById<RecyclerView>(ids.list_view).adapter = LangShortcutAdapter(videoViewModel).also { adapter ->
                    adapter.setItems(contents!!)
                    // Opens the tapped item and keeps the current one in the list of the others
                    adapter.listener = { item: RemoteContent, _: Int ->
                        val list = ArrayList<RemoteContent>()
                        list.addAll(contents!!)
                        list.remove(item)
                        list.add(content)
                        val intent = Intent(this@VideoLessonActivity, VideoLessonActivity::class.java)
                        VideoLessonIntentFiller(this@VideoLessonActivity, item).invoke(intent)
                        (intent.getSerializableExtra("utt") as UserTapTrack).contents = list
                        this@VideoLessonActivity.startActivity(intent)
                        finish()
                    }
                }
                (findViewById<ConstraintLayout>(ids.section_content).layoutParams as FrameLayout.LayoutParams).apply {
                    // The cast requires section_content to sit inside a FrameLayout; the params
                    // are assigned back so the new top margin takes effect.
                    topMargin = 16.toPixelInt()
                    findViewById<ConstraintLayout>(ids.section_content).layoutParams = this
                }
                setListViewHorizontalPadding(8.toPixelInt())
            }

            sections_container.addView(sectionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        } else {

            toolbar.setTitle(content?.title ?: "علوم تجربی")
            video_title.text = content?.title ?: "علوم تجربی"
        }

        // Breadcrumb by starter: 2, 4 and 6 show a category title and load recommendations, 7
        // shows search, and any other value uses the lesson or the reward menu name.
        when (userTapTrack.starter) {
            2, 4, 6 -> {
                val title = when (userTapTrack.starter) {
                    2 -> R.string.aunt_star.getStringRes()
                    6 -> R.string.water_and_mirror.getStringRes()
                    else -> R.string.entertainment.getStringRes()
                }
                toolbar.setTitle("${R.string.home.getStringRes()} / $title")
                // Recommendations are requested only when the track has a root with a category id;
                // a null id returns from let without making a request.
                userTapTrack.root?.let { root ->
                    videoViewModel.api.getRandomContent(root.categoryId
                        ?: return@let).cache(true).observe(this, RecommendedSectionObserver(this))
                }
            }
            7 -> toolbar.setTitle("${R.string.home.getStringRes()} / ${R.string.search.getStringRes()}")
            else -> {

                lesson?.let { packItem ->
                    if (packItem.isLanguagePack) {
                        toolbar.setDefaultRoutes(SimpleToolbar.Destination.Language, SimpleToolbar.TitleRoute(packItem.title))

                    } else {
                        toolbar.setTitle("${R.string.arash_o_ana.getStringRes()} / ${packItem.title}")
                    }
                } ?: run {
                    // Without a lesson, the title falls back to the name of the current reward
                    // menu entity.
                    toolbar.setTitle("${R.string.home.getStringRes()} / ${boundLazy.value.get(RewardViewModel::class.java).getMenuEntity()?.name}")
                }
            }
        }

        video_description.text = content?.description ?: R.string.demo_lorem.getStringRes()

        // The player layout shows this content; it is assigned again after viewCount changes so
        // that the displayed count updates.
        portrait_video_layout.content = content

        portrait_video_layout.player.let {

            val mediaUrl = content.fileUrl

            // Unlocked content plays straight from its URL. Locked content goes through
            // MediaItem.Builder so that an ad tag Uri can be attached. Both paths bind the ads
            // loader and start automatically.
            if (!locked) {

                it.playerView.player = it.exoEngine
                // The ads loader is given the same player the view shows, before prepare, so that
                // it can schedule ads against that player.
                it.adsLoader.setPlayer(it.exoEngine)

                it.exoEngine.setMediaItem(MediaItem.fromUri(mediaUrl))
                it.exoEngine.prepare()
                it.exoEngine.playWhenReady = true

            } else {
                it.playerView.player = it.exoEngine
                it.adsLoader.setPlayer(it.exoEngine)
                val contentUri = Uri.parse(mediaUrl)
                val adTagUri: Uri? = if (DataRepository.isIranian && "google" == "google") null else null
                val mediaItem = MediaItem.Builder()
                        .setUri(contentUri)
                        .setAdTagUri(adTagUri)
                        .build()
                it.exoEngine.setMediaItem(mediaItem)
                it.exoEngine.prepare()
                it.exoEngine.playWhenReady = true

            }
        }

        portrait_video_layout.player.adEventListener = VideoAdEventHandler(this)

        portrait_video_layout.player.exoEngine.addListener(object : Player.EventListener {

            override fun onPlaybackStateChanged(state: Int) {

                // Only the transition to STATE_ENDED is handled; every other state is ignored.
                if (state == Player.STATE_ENDED) {

                    // Records a view once per content, and only when the screen was opened from a
                    // road map item. For example, replaying viewed content, or ending content
                    // opened from search, changes nothing.
                    if (!videoViewModel.isViewed(content.contentId) && roadMapItem != null) {
                        videoViewModel.markViewed(content.contentId, roadMapItem?.entity?.catId, contents)

                        // The count is raised locally so that the layout shows it without
                        // reloading; RESULT_OK tells the caller that a view was recorded.
                        content.viewCount += 1
                        portrait_video_layout.content = content
                        setResult(Activity.RESULT_OK)
                        // Notifies every observer registered for the "viewed" event
                        AppAgent.getInstance().subscribers["viewed"]?.forEach { observer ->
                            (observer as (Any?, Any?) -> Unit)(null, content)
                        }
                    }
                }
            }
        })

        portrait_video_layout.setLifeCycleOwner(this)
        share_button.setOnClickListener(VideoShareListener(this))

        // Locked content gets a banner only when the Iranian flag is off; unlocked content removes
        // the whole ad area from its parent.
        if (locked) {
            Log.d("AdHandler", "showBannerAd: showingBannerAd: $this")
            if (DataRepository.isIranian) {
                "google" == "google"
            } else {
                val adView = AdView(this)
                adView.setAdSize(AdSize.BANNER)
                adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                ad_container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                adView.adListener = BannerAdListener()

                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
            }
        } else {
            (ad_parent.parent as ViewGroup).removeView(ad_parent)
            Log.d("AdHandler", "NoBanner should be loaded")
        }
        // When the Iranian flag is off, a cached interstitial is shown. If none is cached, a
        // preload is posted to the main handler; it runs later, so the show call below finds null
        // this time.
        if (!DataRepository.isIranian) {
            if (AdHolder.interstitialAd == null) {
                mainHandler.post(InterstitialPreloader.instance)
            }
            AdHolder.interstitialAd?.show(this)
            Log.d("AdHandler", "showVideoInterstitialAd: ${AdHolder.interstitialAd}")
        }
    }
}
