/*
 * A custom toolbar that shows either a title or a trail of tappable breadcrumbs, plus voice, coins
 * and notification menu items. While it is attached to a window it observes the profile from the
 * shared RewardViewModel. When it detaches it drops that observer and releases any player.
 * setDefaultRoutes trims and converts route objects into Crumbs, and setBreadCrumbs renders them
 * as one spanned string whose ClickableSpans run each crumb's action. The color fields are read
 * only when crumbs are built, so useLightColors or useDarkColors must run before setDefaultRoutes
 * to affect the trail.
 */
package ir.brilabex.zangemadrese.ui.components

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import ir.brilabex.zangemadrese.MainActivity
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R as AppR
import ir.brilabex.zangemadrese.data.model.Profile
import ir.brilabex.zangemadrese.ui.activities.NotificationsActivity
import app.agent.AppAgent
import app.data.viewmodel.RewardViewModel
import app.module.ViewModelModule
import app.ui.listeners2.ClearTopIntentInitializer
import app.ui.listeners2.ClearTopIntentSetter
import app.ui.listeners2.CoinsObserver
import app.ui.listeners2.EarnCoinClickListener
import app.ui.listeners2.RunnableClickListener
import app.ui.listeners2.ToolbarNotificationsClickListener
import app.ui.listeners2.VoicePlayClickListener
import app.util.applySpans
import app.util.findActivity
import app.util.getColorRes
import app.util.getStringRes
import com.google.android.exoplayer2.ExoPlayer

class SimpleToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Resolved once at construction from the app-wide ViewModel provider, so every toolbar
     * instance shares the same profile LiveData; the cast is unchecked.
     */
    val profile: LiveData<Profile> =
        AppAgent.getInstance().getter.get<ViewModelModule>(ViewModelModule::class.java.name)
            .globalViewModelProvider.get(RewardViewModel::class.java).getProfile() as LiveData<Profile>
    /**
     * Kept as one instance so the exact observer added on attach can be removed on detach.
     */
    private val profileObserver = CoinsObserver(this)
    /**
     * Colors are resolved at construction and can be swapped by useLightColors or useDarkColors.
     */
    private var textColor = AppR.color.gray_900.getColorRes()
    private var lastTextColor = AppR.color.gray_700.getColorRes()
    private var separatorColor = AppR.color.gray_600.getColorRes()
    /**
     * How many trailing routes setDefaultRoutes keeps; earlier routes are dropped.
     */
    var maxVisibleRoutes = 2
    /**
     * Assigned from outside; this view only releases it on detach.
     */
    var player: ExoPlayer? = null

    companion object {
        const val NONE = 0
    }

    /**
     * The voice item is always made visible here; only coins and notifications honor the hide
     * flags.
     */
    fun configureMenu(
        voiceUri: String,
        hideCoins: Boolean = true,
        hideNotif: Boolean = false,
        clickVoice: Boolean = false
    ) {
        findViewById<AppCompatImageView>(R.id.menu_voice).run {
            visibility = View.VISIBLE
            setOnClickListener(VoicePlayClickListener(this@SimpleToolbar, voiceUri))
        }
        findViewById<LinearLayoutCompat>(R.id.menu_coins).run {
            visibility = if (hideCoins) View.GONE else View.VISIBLE
        }
        findViewById<AppCompatImageView>(R.id.menu_notif).run {
            visibility = if (hideNotif) View.GONE else View.VISIBLE
        }

        if (clickVoice) {
            // callOnClick runs the VoicePlayClickListener synchronously, so playback starts as
            // soon as the menu is configured.
            findViewById<AppCompatImageView>(R.id.menu_voice).callOnClick()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not bound to a lifecycle, so the paired removeObserver on detach is
        // what keeps the observer from outliving the view.
        profile.observeForever(profileObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        profile.removeObserver(profileObserver)
        player?.release()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Selecting the TextView is what lets a marquee-ellipsized title scroll.
        findViewById<AppCompatTextView>(R.id.title).isSelected = true
        // Without LinkMovementMethod, taps would not reach the BreadCrumbSpan onClick handlers.
        findViewById<AppCompatTextView>(R.id.breadcrumbs_tv).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<AppCompatImageView>(R.id.menu_notif).setOnClickListener(
            ToolbarNotificationsClickListener(this)
        )
        findViewById<LinearLayoutCompat>(R.id.menu_coins).setOnClickListener(
            EarnCoinClickListener(this)
        )
    }

    fun setMenuVisibility(hideNotif: Boolean, hideCoins: Boolean) {
        findViewById<AppCompatImageView>(R.id.menu_notif).visibility =
            if (hideNotif) View.GONE else View.VISIBLE
        findViewById<LinearLayoutCompat>(R.id.menu_coins).visibility =
            if (hideCoins) View.GONE else View.VISIBLE
    }

    /**
     * Showing the back button also zeroes the title's right padding.
     */
    fun setBackButtonClickListener(listener: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.back_button).apply {
            visibility = View.VISIBLE
            setOnClickListener(RunnableClickListener(listener))
        }
        findViewById<AppCompatTextView>(R.id.title).run {
            setPadding(paddingLeft, paddingTop, 0, paddingBottom)
        }
    }

    /**
     * Each crumb after the first is preceded by a " / " separator, so crumbs A and B render as "A
     * / B"; only the crumb flagged isLast gets lastTextColor.
     */
    fun setBreadCrumbs(breadCrumbs: BreadCrumbs) {
        val breadcrumbs = findViewById<AppCompatTextView>(R.id.breadcrumbs_tv)

        val spannable = SpannableStringBuilder()
        breadCrumbs.crumbs.forEachIndexed { index, crumb ->
            if (index > 0) {
                spannable.append(
                    " / ".applySpans(
                        ForegroundColorSpan(
                            breadCrumbs.separatorColor
                        )
                    )
                )
            }
            spannable.append(
                crumb.title.applySpans(
                    ForegroundColorSpan(
                        if (crumb.isLast) {
                            breadCrumbs.lastTextColor
                        } else {
                            breadCrumbs.textColor
                        }
                    ),
                    BreadCrumbSpan(crumb)
                )
            )
        }
        // The builder is copied into an immutable SpannedString before it is set as the text.
        breadcrumbs.text = SpannedString(spannable)
    }

    fun setDefaultRoutes(vararg routes: Any) {
        val title = findViewById<AppCompatTextView>(R.id.title)
        // Breadcrumbs replace the title, so the title view is hidden.
        title.visibility = View.GONE

        // Only the last maxVisibleRoutes routes are shown.
        var index = 0
        val list = mutableListOf<Any>()
        for (route in routes) {
            // The post-increment compares each route's zero-based position with size minus
            // maxVisibleRoutes. With 4 routes and a limit of 2, positions 0 and 1 fail the test
            // (0>=2, 1>=2), while 2 and 3 are kept. With 2 or fewer routes, every route passes.
            if (index++ >= (routes.size - maxVisibleRoutes)) {
                list.add(route)
            }
        }
        // Unsupported types are dropped, but isLast is measured against the unfiltered list, so if
        // the final route is dropped, no crumb is flagged last. A CharSequence crumb is always
        // flagged last and does nothing when tapped. A TitleRoute tap finishes the hosting
        // activity.
        setBreadCrumbs(BreadCrumbs(textColor, lastTextColor, separatorColor,
            list.mapIndexedNotNull { crumbIndex, data ->
                when (data) {
                    is Destination -> Crumb(
                        data.title(),
                        crumbIndex == list.size - 1,
                        RouteClickAction(data, this)
                    )
                    is TitleRoute -> Crumb(
                        data.title,
                        crumbIndex == list.size - 1,
                        clickListener = {
                            context.findActivity()?.finish()
                        }
                    )
                    is CharSequence -> Crumb(data, true, NoOpAction)
                    else -> null
                }
            }.toTypedArray()))
    }

    fun setTitle(text: CharSequence) {
        findViewById<AppCompatTextView>(R.id.title).run {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    class TitleRoute(val title: CharSequence)

    /**
     * A right gravity leaves the constraints untouched; CENTER re-anchors the title's end to the
     * parent so it centers across the full width; any other value only sets the text gravity.
     */
    fun setTitleGravity(gravity: Int) {
        findViewById<AppCompatTextView>(R.id.title).gravity = gravity
        if (Gravity.isHorizontal(gravity) && (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT)) {
        } else if (gravity == Gravity.CENTER) {
            (findViewById<AppCompatTextView>(R.id.title).layoutParams as LayoutParams).run {
                endToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.PARENT_ID
                // Reassigning the layout params makes the constraint change take effect on the
                // next layout.
                findViewById<AppCompatTextView>(R.id.title).layoutParams = this
            }
        }
    }

    /**
     * Returns this for chaining; unlike useDarkColors, it also recolors the coin count text.
     */
    fun useLightColors(): SimpleToolbar {
        textColor = AppR.color.white.getColorRes()
        separatorColor = AppR.color.gray_200.getColorRes()
        lastTextColor = AppR.color.white.getColorRes()
        findViewById<AppCompatTextView>(R.id.coins_value).setTextColor(AppR.color.white.getColorRes())
        return this
    }

    fun useDarkColors(): SimpleToolbar {
        textColor = AppR.color.gray_900.getColorRes()
        separatorColor = AppR.color.gray_500.getColorRes()
        lastTextColor = AppR.color.gray_500.getColorRes()
        return this
    }

    /**
     * Each constant resolves its localized string every time title() is called.
     */
    enum class Destination {
        Home {
            override fun title() = AppR.string.home.getStringRes()
        },
        Notifications {
            override fun title() = AppR.string.notifications.getStringRes()
        },
        Challenge {
            override fun title() = AppR.string.challenge.getStringRes()
        },
        RoadMap {
            override fun title() = AppR.string.roadmap.getStringRes()
        },
        Search {
            override fun title() = AppR.string.search.getStringRes()
        },
        Store {
            override fun title() = AppR.string.shop.getStringRes()
        },
        Profile {
            override fun title() = AppR.string.profile.getStringRes()
        },
        Settings {
            override fun title() = AppR.string.settings.getStringRes()
        },
        ArashAna {
            override fun title() = AppR.string.arash_o_ana.getStringRes()
        },
        Language {
            override fun title() = AppR.string.language.getStringRes()
        },
        Workbook {
            override fun title() = AppR.string.workbook.getStringRes()
        },
        Entertainment {
            override fun title() = AppR.string.entertainment.getStringRes()
        };

        abstract fun title(): String
    }

    class BreadCrumbs(
        val textColor: Int,
        val lastTextColor: Int,
        val separatorColor: Int,
        val crumbs: Array<Crumb>
    )

    class Crumb(
        val title: CharSequence,
        val isLast: Boolean,
        val clickListener: () -> Unit
    )

    /**
     * updateDrawState is left empty so ClickableSpan's default link color and underline are not
     * applied, keeping the ForegroundColorSpan colors.
     */
    private class BreadCrumbSpan(private val crumb: Crumb) : ClickableSpan() {
        override fun onClick(widget: View) {
            crumb.clickListener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
        }
    }

    /**
     * Only Home and Notifications navigate, each launching its activity with an intent adjusted by
     * the clear-top helpers; tapping any other destination does nothing.
     */
    private class RouteClickAction(
        private val destination: Destination,
        private val toolbar: SimpleToolbar
    ) : () -> Unit {
        override fun invoke() {
            val context = toolbar.context
            when (destination) {
                Destination.Home -> {
                    context.startActivity(Intent(context, MainActivity::class.java).apply(
                        ClearTopIntentInitializer))
                }
                Destination.Notifications -> {
                    context.startActivity(Intent(
                        context,
                        NotificationsActivity::class.java
                    ).apply(ClearTopIntentSetter))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Used for plain CharSequence crumbs, which need a click action but have nowhere to go.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
