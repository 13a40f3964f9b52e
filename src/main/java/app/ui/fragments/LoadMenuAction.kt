/*
 * While the loading dialog shows, resolves a grade id and observes that grade's cached menu items
 * with SubRootPicker, passing along the dialog, text view and completion callback.
 */
package app.ui.fragments

import app.util.cache

import androidx.appcompat.widget.AppCompatTextView
import app.data.viewmodel.MenuViewModel
import app.data.viewmodel.RewardViewModel
import app.profile.dialogs.LoadingDialog

class LoadMenuAction(
        val owner : WeeklyScheduleFragment,
        val textView: AppCompatTextView,
        val onDone : Runnable
) : (LoadingDialog) -> Unit {
    override fun invoke(ld: LoadingDialog) {
        // An empty or null gradeId falls back to the catId of the RewardViewModel's required menu
        // entity.
        val gid = owner.gradeId.let {
            if (it.isNullOrEmpty()) {
                val rvm = owner.viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
                rvm.requireMenuEntity().catId

            }
            else
                it
        }
        val vm = owner.viewModelModule.globalViewModelProvider.get(MenuViewModel::class.java)
        // menu of the grade from the repository, turned into live data
        val menuItems = vm.api.getMenuItems(gid).cache(true)
        // Observed on the view lifecycle, so delivery stops once the fragment's view is destroyed.
        menuItems.observe(owner.viewLifecycleOwner, SubRootPicker(ld, owner, textView, onDone))
    }

}
