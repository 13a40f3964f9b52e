/*
 * Hosts the bottom-navigation screen, where each tab keeps its own fragment back stack in a
 * FragmentStackManager that also records the order of visited tabs. Tab switches push the new
 * fragment onto the current tab's stack. Back presses first pop within that stack, then return to
 * earlier tabs in the history. When both are used up, a second press within one second finishes
 * the activity. The tab history and current tab go into the instance state bundle and are restored
 * from it.
 */
package ir.brilabex.zangemadrese

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import app.menu.MenuItemFragmentSelector
import app.menu.MenuObserver
import app.menu.ProfileObserver
import app.action.ActionData
import app.action.ActionHandler
import app.ads.DataRepository
import app.profile.dialogs.SubmitInfoDialog
import app.ui.fragments.HomeFragment
import app.data.viewmodel.RewardViewModel
import app.ads2.AdHolder
import app.ads2.InterstitialLoadCallback
import app.ads2.PromptConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.activities.BaseActivity
import kotlinx.android.synthetic.main.activity_main.*
import app.ui.navigation.FragmentStackManager
import app.ui.navigation.TabChangeListener
import app.fragment.stacked.SupportsStackedFragments
import app.util.AppContext
import app.util.mainHandler
import app.util.toPixelFloat
import java.util.Stack

class MainActivity : BaseActivity(), TabChangeListener, SupportsStackedFragments {

    private val tag = "HomeAct"

    /**
     * Lazy because bottom_nav only resolves after setContentView in onCreate, so the first use
     * must come after that.
     */
    private val stackManager by lazy {
        FragmentStackManager(
            this,
            bottom_nav,
            R.id.fragment_container,
            MenuItemFragmentSelector
        )
    }

    /**
     * The fragment joins the stack of whatever tab the manager already counts as current, with an
     * empty stack created on first use, before it is shown.
     */
    override fun onTabChanged(fragment: Fragment, selected: Boolean) {
        stackManager.stacks.let { all ->
            val currentTab = stackManager.currentTab
            val current = all.getOrPut(currentTab, { Stack() })
            current.push(fragment)
        }
        stackManager showOnly fragment
    }

    override fun onBackPressed() {
        val stack = stackManager.stacks[stackManager.currentTab]!!
        val transaction = stackManager.activity.supportFragmentManager.beginTransaction()
        var targetTab = stackManager.currentTab
        Log.d(stackManager.tag, "handleBackPress: StackSize: ${stack.size}")
        // Walk back through the current tab's stack, then through previously visited tabs
        var handled = true
        // With one fragment or none left in this tab, fall back to the tab history; when the
        // history holds a single tab, nothing remains and the press goes to the exit check.
        if (stack.size <= 1) {
            Log.d(stackManager.tag, "StacksOrders: ${stackManager.history.size}")
            if (stackManager.history.size <= 1) {
                transaction.commit()
                handled = false
            } else {
                // Example: on shop with history [home, shop] and stack [S], shop is popped from
                // the history, S is removed and home becomes the target.
                stackManager.history.pop()
                if (!stack.empty()) {
                    transaction.remove(stack.pop())
                }
                targetTab = stackManager.history.lastElement()
            }
        } else {
            // Example: with stack [A, B], B is removed and A replaces whatever the container
            // shows, staying on the same tab.
            transaction.remove(stack.pop())
            transaction.replace(stackManager.containerId, stack.lastElement())
        }
        if (handled) {
            transaction.commit()
            if (targetTab != stackManager.currentTab) {
                mainHandler.post { stackManager.selectTab(targetTab) }
            }
        } else {
            // Exit only on a second press within the interval
            if (SystemClock.elapsedRealtime() - backPressHandler.timeMillis > backPressHandler.type) {
                backPressHandler.timeMillis = SystemClock.elapsedRealtime()
                backPressHandler.onNotify()
            } else {
                backPressHandler.onConfirm()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (!DataRepository.isIranian) {
            if (AdHolder.interstitialAd == null) {
                AdHolder.adLoading = true
                Log.d("AdHandler", "preloadVastAd: started...")
                val adOptions = AdRequest.Builder().build()
                InterstitialAd.load(
                    AppContext.getApplication(),
                    "ca-app-pub-0000000000000000/0000000000",
                    adOptions,
                    InterstitialLoadCallback()
                )
            }
        } else {
            AdHolder.interstitialAd = null
        }
        // Fragments are present only when the system restored them, so the home fragment and tab
        // are set up just on a fresh start.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, HomeFragment())
            }
                stackManager.selectTab(R.id.menu_home)
            bottom_nav.selectedItemId = R.id.menu_home
        }
        // The cast needs the bottom bar background to be a MaterialShapeDrawable; its top corners
        // get a 16 radius converted through toPixelFloat, and clearing the tint list shows icons
        // in their own colors.
        val radius = 16.toPixelFloat()
        val backgroundDrawable = bottom_nav.background as MaterialShapeDrawable
        bottom_nav.itemIconTintList = null
        backgroundDrawable.fillColor = ColorStateList.valueOf(Color.WHITE)
        val shapeAppearanceModel = backgroundDrawable.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        backgroundDrawable.shapeAppearanceModel = shapeAppearanceModel
        val target = intent?.getStringExtra("target")
        if (target == "profile") {
            bottom_nav.selectedItemId = R.id.menu_profile
        } else if (target == "store") {
            bottom_nav.selectedItemId = R.id.menu_shop
        } else if(agentProvider.globalViewModelProvider
                .get(RewardViewModel::class.java).preferences.getBoolean("info-submitted", false).not()) {
            SubmitInfoDialog(this).show()
        }
        intent.getStringExtra("starter-action")?.let { starterAction ->
            if (ActionHandler.handle(ActionData.parse(this, starterAction)).canRepeatAfterClassTaking) {
                agentProvider.globalViewModelProvider
                    .get(RewardViewModel::class.java).also { rewardVm ->
                        DataRepository.userClassLiveData.observe(this@MainActivity, MenuObserver(this@MainActivity, starterAction))
                    }
            }
            // Removing the extra keeps later reads of this intent from running the action again.
            intent.removeExtra("starter-action")
        }
        agentProvider.globalViewModelProvider
            .get(RewardViewModel::class.java).also { rewardVm ->
                rewardVm.getProfile().observe(this, ProfileObserver(this))
            }
        agentProvider.globalViewModelProvider
            .get(RewardViewModel::class.java).also { rewardVm ->
                DataRepository.getCoinStatus()
            }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Log.d(tag, "onRestoreInstanceState: ${supportFragmentManager.fragments}")

        // Stacks are emptied rather than refilled from restored fragments, so after recreation
        // only fragments pushed later are tracked.
        for ((_, stackFragments) in stackManager.stacks) {
            stackFragments.clear()
        }

        (savedInstanceState.getSerializable("_sm_stack_order") as? List<*>)?.let { so ->
            stackManager.history.clear()
            // The history is replaced with the saved tab order; if the entry is missing or not a
            // list, the old history stays.
            stackManager.history.addAll(so as List<Int>) }

        stackManager.selectTab(
            savedInstanceState.getInt(
                "_sm_current_stack_id",
                stackManager.currentTab
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(tag, "onSaveInstanceState: ")
        outState.putSerializable("_sm_stack_order", stackManager.history)
        outState.putInt("_sm_current_stack_id", stackManager.currentTab)
    }

    private val backPressHandler = PromptConfig(
        type = 1000,
        onNotify = { Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show() },
        onConfirm = { finish() }
    )

    companion object {
        const val INITIAL_INDEX = 0
    }
}
