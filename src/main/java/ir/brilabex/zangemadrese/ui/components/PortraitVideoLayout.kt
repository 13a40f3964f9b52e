/*
 * Portrait video screen that ties a PlayerController to like, view-count, share, description and
 * full-screen controls. onFinishInflate builds the player and wires the buttons. Assigning content
 * fills the counters, then either shows a disabled filled like button or attaches a
 * LikeClickListener. After setLifeCycleOwner, LifecycleWatcher pauses playback on pause and
 * resumes it only if it had been playing. On destroy it releases the ads loader and the engine.
 * suppressPlayback and resumeOnResume are state shared between callers and that watcher.
 */
package ir.brilabex.zangemadrese.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ads2.PlayerController
import app.ui.listeners2.AppAgentServiceProvider
import app.ui.listeners2.DescriptionToggleClickListener
import app.ui.listeners2.FullScreenClickListener
import app.ui.listeners2.LikeClickListener
import app.ui.listeners2.ShareClickListener
import app.data.viewmodel.ContentViewModel
import ir.brilabex.arashana_zarin.R as AppR
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.media.ExoPlayerView
import app.agent.AppAgent
import app.module.ViewModelModule
import app.util.getFormattedString

class PortraitVideoLayout(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, DEFAULT_STYLE) {
    /**
     * Provided lazily by AppAgentServiceProvider. The content setter does not use it and looks up
     * its own ContentViewModel from ViewModelModule.
     */
    val viewModel: ContentViewModel by lazy(AppAgentServiceProvider)
    var content: RemoteContent? = null
        set(value) {
            field = value
            value?.let {
                findViewById<AppCompatTextView>(R.id.like_count).apply { text = value.likeCount.toString() }
                // The view count is formatted through the _viewers string resource.
                findViewById<AppCompatTextView>(R.id.view_count).apply { text = AppR.string._viewers.getFormattedString(value.viewCount) }
                val contentViewModel = AppAgent.getInstance().getter.get<ViewModelModule>(ViewModelModule::class.java.name)
                    .globalViewModelProvider[ContentViewModel::class.java]
                // The per-content preference key is "did-like-" plus contentId. A content whose
                // contentId is null throws here. true means a like was already recorded, so the
                // button is disabled and the icon filled.
                when (contentViewModel.preferences.getBoolean("did-like-${content!!.contentId!!}", false)) {
                    true -> {
                        findViewById<LinearLayoutCompat>(R.id.like_button).apply { isEnabled = false }
                        findViewById<AppCompatImageView>(R.id.like_icon).apply { setImageResource(
                            AppR.drawable.player_like_filled
                        ) }
                    }
                    else -> findViewById<LinearLayoutCompat>(R.id.like_button).setOnClickListener(LikeClickListener(
                        this, contentViewModel, it
                    ))
                }
            }
        }

    /**
     * Assigned in onFinishInflate, so reading it before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: PlayerController

    /**
     * When true, the next onPause leaves playback alone. onResume always resets it to false, so it
     * covers a single pause.
     */
    var suppressPlayback: Boolean = false
    /**
     * Records whether playback was running at the last pause that was not suppressed. onResume
     * consumes it and clears it.
     */
    var resumeOnResume: Boolean = false
    lateinit var product: Any
    /**
     * Set by setLifeCycleOwner.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The same styled_player_view backs the controller. Its controls are then hidden and given
        // a full-screen button whose listener receives this layout.
        player = PlayerController(context, findViewById<ExoPlayerView>(R.id.styled_player_view))
        findViewById<ExoPlayerView>(R.id.styled_player_view).hideOverflowButton()
        findViewById<ExoPlayerView>(R.id.styled_player_view).controller.hide()
        findViewById<ExoPlayerView>(R.id.styled_player_view).addControlButton(AppR.drawable.exo_styled_controls_fullscreen_enter, FullScreenClickListener(this))
        findViewById<AppCompatImageView>(R.id.share_button).setOnClickListener(ShareClickListener(this))
        findViewById<AppCompatImageView>(R.id.toggle_description).setOnClickListener(DescriptionToggleClickListener(this))
    }
    /**
     * Each call adds another LifecycleWatcher to the given lifecycle, and every added watcher
     * reacts to the events below.
     */
    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(LifecycleWatcher())
    }
    inner class LifecycleWatcher: LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            // Example: if the engine is playing, resumeOnResume becomes true and playWhenReady is
            // set to false. If it is already paused, resumeOnResume becomes false.
            if (!suppressPlayback) {
                resumeOnResume = player.exoEngine.isPlaying
                player.exoEngine.playWhenReady = false
            }
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // After a suppressed pause, resumeOnResume keeps its earlier value, which is false
            // after any previous resume.
            if (resumeOnResume)
                player.exoEngine.playWhenReady = true
            resumeOnResume = false
            suppressPlayback = false
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            val playerController = this@PortraitVideoLayout.player
            // Detaches and releases the ads loader before the player itself is released
            val adsLoader = playerController.adsLoader
            if (adsLoader != null) {
                adsLoader.setPlayer(null)
                // release() also releases the tag loaders, so none is reused after destroy.
                adsLoader.release()
            }
            playerController.exoEngine.release()
        }
    }
    companion object {
        const val DEFAULT_STYLE = 0
    }
}
