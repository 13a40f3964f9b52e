/*
 * Given a loading dialog, asks the activity-wide MenuViewModel for menu data and observes the
 * result with a ClassTakerResultHandler that holds the dialog, the activity and the selection
 * callback.
 */
package app.ads2

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import ir.brilabex.zangemadrese.ui.activities.BaseActivity
import app.profile.dialogs.LoadingDialog
import app.data.viewmodel.MenuViewModel

class MenuLoadCollector(
    private val activity: BaseActivity,
    private val onMenuSelected: (MenuEntity) -> Unit
) : (LoadingDialog) -> Unit {
    override fun invoke(dialog: LoadingDialog) {
        val menuData = activity.agentProvider.globalViewModelProvider.get(MenuViewModel::class.java)
            .loadMenu("2614")
        // Observation is bound to the activity's lifecycle.
        menuData.observe(activity,
            ClassTakerResultHandler(dialog, activity,
            onMenuSelected)
        )
    }
}
