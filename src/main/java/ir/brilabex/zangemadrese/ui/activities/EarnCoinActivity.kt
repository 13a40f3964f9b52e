/*
 * Shows a list of ways to earn coins and sends each row tap, by its key, to the store, the
 * profile, a rewarded ad, a daily luck spin or an Instagram page. onCreate adds the rows in a
 * fixed order and stores the position of the round_luck row in luckIndex. The adapter dims that
 * row while luckStatusText is non-empty, and dims other rows once their coin-collected preference
 * is set. startLuckCountdown runs a ValueAnimator over the time left until the next spin. When it
 * ends, LuckRefreshRunnable clears the status text and rebinds the row.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import app.util.getStringRes
import app.util.mainHandler
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.MainActivity
import app.ads.DataRepository
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import app.profile.dialogs.LoadingDialog.Companion.showLoadingDialog
import app.data.viewmodel.RewardViewModel
import app.ui.listeners.EarnCoinAdapterObserver
import app.ui.listeners.EarnCoinDelegate
import app.ui.listeners.ProfileFragmentIntentInitializer
import app.ui.listeners.RewardedAdLauncher
import app.ui.listeners.RoundLuckTimerUpdater
import app.ui.listeners.SetStoreTargetLambda
import app.ui.listeners.StoreFragmentIntentInitializer
import kotlinx.android.synthetic.main.activity_earn_coin.*
import kotlinx.android.synthetic.main.item_coin_source.view.*
import java.util.concurrent.TimeUnit

class EarnCoinActivity : BaseActivity() {
    /**
     * Only one countdown runs at a time: it is cancelled before a new one starts and when the
     * activity is destroyed.
     */
    var valueAnimator: ValueAnimator? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-empty means a countdown is showing: the luck row is dimmed, shows this text instead of
     * its daily label, and taps on it are ignored.
     */
    var luckStatusText: String? = null

    /**
     * Starts at -1, which matches no adapter position, so no row gets luck styling until the
     * search below finds the round_luck row (position 4 with the current list).
     */
    var luckIndex = DEFAULT_INDEX - 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earn_coin)

        toolbar.setTitle(R.string.earn_coin.getStringRes())
        toolbar.setDefaultRoutes(
            SimpleToolbar.Destination.Home,
            R.string.earn_coin.getStringRes()
        )
        toolbar.setBackButtonClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val coinSources = recycler_view
        val adapter = CoinSourceAdapter()
        val rewardViewModel = boundLazy.value.get(RewardViewModel::class.java)
        // Read once here, so the first row shows the coin count at creation time, or 0 when no
        // profile value is loaded.
        val profile = rewardViewModel.getProfile().value
        adapter.addItem(
            CoinSource(
                "سکه بخر", "+${profile?.coins ?: 0}",
                R.drawable.ich_coins, "purchase_coin"
            )
        )
        adapter.addItem(
            CoinSource(
                "تکمیل اطلاعات کاربری", "+40",
                R.drawable.coin_source_fill_profile, "profile"
            )
        )
        adapter.addItem(
            CoinSource(
                "مشاهده تبلیغ", "+25",
                R.drawable.coin_source_watch_ad, "videoad"
            )
        )
        adapter.addItem(
            CoinSource(
                "محصول بخر سکه ببر", "+150",
                R.drawable.coin_source_purchase_product, "purchase_product"
            )
        )
        adapter.addItem(
            CoinSource(
                "گردونه شانس", "روزانه",
                R.drawable.coin_source_luck_round, "round_luck"
            )
        )
        adapter.addItem(
            CoinSource(
                "فالو صفحه اینستاگرام", "+25",
                R.drawable.coin_source_follow_instagran,
                "instagram"
            )
        )
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            if (item.key == "round_luck") {
                luckIndex = i
                break
            }
        }
        adapter.listener = { item, _ ->
            when (item.key) {
                "purchase_coin" -> {
                    val intent = Intent(this, MainActivity::class.java)
                    SetStoreTargetLambda.invoke(intent)
                    startActivity(intent)
                    // Closes this activity and those below it in the task that share its affinity,
                    // leaving the newly started MainActivity.
                    finishAffinity()
                }
                "purchase_product" -> startActivity(
                    Intent(this, FragmentDisplayActivity::class.java).apply {
                        StoreFragmentIntentInitializer.invoke(this)
                    }
                )
                "profile" -> {
                    Log.d("EarnCoin", "onCreate: ProfileClicked")
                    startActivity(Intent(this, FragmentDisplayActivity::class.java).apply {
                        ProfileFragmentIntentInitializer.invoke(this)
                    })
                }
                "round_luck" -> {
                    // A spin is offered only when no countdown is showing and none was taken
                    // today. The time is saved before the dialog opens, so startLuckCountdown
                    // measures the wait from this moment.
                    if (luckStatusText.isNullOrEmpty() && !adapter.rewardViewModel.getLuckTestToday()) {
                        adapter.rewardViewModel.compactPreferences.edit()
                            .putLong(
                                "luck-test-date",
                                System.currentTimeMillis()
                            )
                            .apply()
                        EarnCoinDelegate(this).apply {
                            setCancelable(false)
                        }.show()
                    }
                }
                "instagram" -> {
                    val liveData = adapter.rewardViewModel.getMenu("instagram")
                    // The observer is bound to this activity's lifecycle and is given the adapter.
                    liveData.observe(
                        this,
                        EarnCoinAdapterObserver(adapter)
                    )
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(R.string.instagram_url.getStringRes())
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                }
                "videoad" -> showLoadingDialog(this, RewardedAdLauncher(this, adapter, item))
            }
        }
        coinSources.adapter = adapter
        // With no item animator, notify calls redraw rows in place without a change animation.
        coinSources.itemAnimator = null
        startLuckCountdown()
    }

    fun startLuckCountdown() {
        // Cancelling first keeps two animators from driving the same row. Android's cancel() also
        // calls onAnimationEnd, which posts a refresh.
        valueAnimator?.cancel()
        val rewardViewModel = boundLazy.value.get(RewardViewModel::class.java)
        // When no spin was taken today there is nothing to count down, so the list is only
        // refreshed.
        if (rewardViewModel.getLuckTestToday()) {
            // time left until the next daily spin, one day after the last one
            val time = rewardViewModel.compactPreferences
                .getLong(
                    "luck-test-date",
                    System.currentTimeMillis() - TimeUnit.DAYS.toMillis(
                        1
                    )
                ).let {
                    // With no stored date, the default makes this about 0. Example: a spin saved
                    // at 10:00 and a current time of 16:00 give 18 h, which is 64,800,000 ms and
                    // fits the Int passed to ofInt.
                    it + TimeUnit.DAYS.toMillis(1) - System.currentTimeMillis()
                }
            // Start value and duration are the same millisecond count, and the interpolator is
            // linear, so each animated value is roughly the milliseconds still left.
            valueAnimator = ValueAnimator.ofInt(time.toInt(), 0)
                .setDuration(time)
            valueAnimator!!.interpolator = LinearInterpolator()
            valueAnimator!!.addUpdateListener(RoundLuckTimerUpdater(this))
            valueAnimator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Half a second after the countdown ends, the luck row is reset.
                    mainHandler.postDelayed(
                        LuckRefreshRunnable(this@EarnCoinActivity),
                        500
                    )
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}

            })
            valueAnimator!!.start()
        } else recycler_view.adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        valueAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return, so alpha picks up coin-collected flags that were set while
        // away.
        recycler_view?.adapter?.notifyDataSetChanged()
    }

    inner class CoinSourceAdapter :
        ItemListAdapter<CoinViewHolder, CoinSource>() {
        val rewardViewModel = boundLazy.value.get(RewardViewModel::class.java)

        override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView
            view.title.text = item.text
            view.desc.text = item.desc
            view.icon.setImageResource(item.icon)
            // Styling of the luck row depends only on luckStatusText, not on a coin-collected
            // flag.
            if (position == luckIndex) {
                val counting = luckStatusText.isNullOrEmpty().not()
                view.alpha = if (counting) .5f else 1f
                if (counting.not()) {
                    view.desc.text = "روزانه"
                } else {
                    view.desc.text = luckStatusText
                }
            } else {
                // Other rows drop to 0.5 alpha once coin-collected-<key> is true in DataRepository
                // preferences. An unset key counts as not collected.
                view.alpha = if (DataRepository.preferences
                        .getBoolean("coin-collected-${item.key}", false)
                        .not()
                ) 1f else .5f
            }
            bindClickListener(holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
            return CoinViewHolder(inflateView(R.layout.item_coin_source, parent))
        }
    }

    class CoinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * key drives the click dispatch in onCreate and names the coin-collected preference. icon must
     * be a drawable resource id.
     */
    data class CoinSource(
        val text: String,
        val desc: String,
        @DrawableRes val icon: Int,
        val key: String
    )
}
