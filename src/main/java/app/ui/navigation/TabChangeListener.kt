/*
 * Callback for a tab's fragment becoming visible or hidden.
 */
package app.ui.navigation

import androidx.fragment.app.Fragment

interface TabChangeListener {
    fun onTabChanged(tab: Fragment, visible: Boolean)
}
