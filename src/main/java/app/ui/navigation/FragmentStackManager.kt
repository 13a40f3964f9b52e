/*
 * Keeps one stack of fragments per bottom navigation tab and shows the top fragment of the
 * selected tab. Selections flow from NavigationItemListener into selectTab, which reuses the tab's
 * stored top fragment or creates one with fragmentCreator. It then shows that fragment through
 * showOnly and records the tab in history. The constructor selects the initially selected item
 * before installing the listener, and registers a callback that only logs detached fragments.
 */
package app.ui.navigation

import android.util.Log
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Stack

class FragmentStackManager(
        val activity: FragmentActivity,
        private val bottomNav: BottomNavigationView,
        val containerId: Int,
        val fragmentCreator: (item: MenuItem) -> Fragment?,
) {
    val tag = "FragmentStackManager"
    val stacks = mutableMapOf<Int, Stack<Fragment>>()
    /**
     * Selected tab ids with the newest on top; each id appears at most once.
     */
    val history = Stack<Int>()
    var currentTab = -1

    init {
        selectTab(bottomNav.selectedItemId)
        bottomNav.setOnNavigationItemSelectedListener(NavigationItemListener(this))
        // registers DetachCallback with the activity's fragment manager, non-recursive
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(DetachCallback(), false)
    }



    private fun pushToHistory(menuItemId: Int) {
        // Zero and -1 are never stored, and for them currentTab keeps its previous value.
        if (menuItemId != 0 && menuItemId != -1) {
            currentTab = menuItemId
            history.remove(menuItemId)
            history.push(menuItemId)
        }
    }

    /**
     * Hides every other fragment, puts [target] into the container and commits.
     */
    infix fun showOnly(target: Fragment) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        for (fragment in activity.supportFragmentManager.fragments) {
            if (fragment != target) {
                // hide throws for a fragment attached to a different FragmentManager.
                transaction.hide(fragment)
            }
        }
        transaction.replace(containerId, target)
        transaction.commit()
    }

    inner class DetachCallback : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            Log.d(tag, "onFragmentDetached: $f")
        }
    }

    fun selectTab(menuItemId: Int): Boolean {
        if (menuItemId == 0) return false

        val stack = stacks[menuItemId]

        if (!stack.isNullOrEmpty()) {
            showOnly(stack.lastElement())
            pushToHistory(menuItemId)
            return true
        }

        // A null from fragmentCreator rejects the selection: nothing is shown or recorded, and
        // false tells the navigation view not to select the item.
        val fragment = fragmentCreator(bottomNav.menu.findItem(menuItemId)) ?: return false
        val list = stacks.getOrPut(menuItemId) { Stack() }
        list.push(fragment)
        showOnly(fragment)
        pushToHistory(menuItemId)
        return true
    }
}
