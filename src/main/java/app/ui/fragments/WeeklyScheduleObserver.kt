/*
 * Saves the fragment's schedule items on the database executor through SaveScheduleRunnable, which
 * reports through a fresh MutableLiveData. That result is observed on the fragment's view
 * lifecycle by DialogDismissObserver, together with the loading dialog.
 */
package app.ui.fragments

import androidx.lifecycle.MutableLiveData
import app.profile.dialogs.LoadingDialog
import app.data.viewmodel.DefaultViewModel
import app.data.viewmodel.SaveScheduleRunnable

class WeeklyScheduleObserver(
    private val fragment: WeeklyScheduleFragment
) : (LoadingDialog) -> Unit {

    override fun invoke(dialog: LoadingDialog) {
        val viewModel = fragment.viewModelModule.globalViewModelProvider.get(DefaultViewModel::class.java)
        val items = fragment.items
        val result = MutableLiveData<Boolean>()
        viewModel.databaseInitializer.executor.execute(SaveScheduleRunnable(viewModel, items, result))
        result.observe(fragment.viewLifecycleOwner, DialogDismissObserver(dialog, fragment))
    }
}
