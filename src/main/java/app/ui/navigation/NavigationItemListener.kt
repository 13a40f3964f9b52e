/*
 * Returning selectTab's result lets the navigation view leave an item unselected when no fragment
 * could be shown for it.
 */
package app.ui.navigation

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Forwards [BottomNavigationView] item selections to [FragmentStackManager.selectTab].
 */
class NavigationItemListener(val manager: FragmentStackManager) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return manager.selectTab(item.itemId)
    }
}
