/*
 * Each call first sends the tab label as an event, then returns a new fragment instance for the
 * item id, so a fragment is never reused between calls.
 */
package app.menu

import ir.dorravo.sdk.Metrix

import android.view.MenuItem
import app.fragment.BaseFragment
import app.ui.fragments.HomeFragment
import app.ui.fragments.ProfileFragment
import app.ui.fragments.SearchFragment
import app.ui.fragments.SettingsFragment
import app.ui.fragments.StoreFragment
import ir.brilabex.arashana_zarin.R

/** Selects the fragment for a [MenuItem] and reports the selection as a Metrix event. */
object MenuItemFragmentSelector : (MenuItem?) -> BaseFragment? {
    override fun invoke(menuItem: MenuItem?): BaseFragment? {
        // A null item or any unmatched id, including menu_profile, is labelled "profile"; the
        // search label is capitalized unlike the others.
        val evtData = mapOf(
            "fragment" to when (menuItem?.itemId) {
                R.id.menu_home -> "home"
                R.id.menu_shop -> "store"
                R.id.menu_search -> "Search"
                R.id.menu_settings -> "settings"
                else -> "profile"
            }
        )
        Metrix.getInstance().newEvent("bzdmj", evtData)

        // Here an unmatched id or a null item gives null instead of a fragment.
        return when (menuItem?.itemId) {
            R.id.menu_home -> HomeFragment()
            R.id.menu_search -> SearchFragment()
            R.id.menu_settings -> SettingsFragment()
            R.id.menu_profile -> ProfileFragment()
            R.id.menu_shop -> StoreFragment()

            else -> null
        }
    }
}
