/*
 * Observes a menu result by closing the loading dialog and then listing the result's sub-root
 * names in an AlertDialog. BellPickerClickListener, which gets the same list, targetView, host and
 * populateBooks, handles a tap in that list.
 */
package app.ui.fragments

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.remote.MenuResponse

class SubRootPicker(
    val loadingDialog: LoadingDialog,
    val host: WeeklyScheduleFragment,
    val targetView: AppCompatTextView,
    val populateBooks: Runnable
) : Observer<Result<MenuResponse>> {
    override fun onChanged(it: Result<MenuResponse>?) {
        loadingDialog.dismiss()
        val list = it?.getOrNull()?.subRoots

        // Because dismiss runs first, a null or failed result or an empty list still closes the
        // loading dialog but shows no picker.
        if (list.isNullOrEmpty()) return
        val builder = AlertDialog.Builder(host.requireContext())

        val dialogs: Array<CharSequence> = list.map { item -> item.name }.toTypedArray()
        val listener = BellPickerClickListener(
            list,
            targetView,
            host,
            populateBooks
        )
        builder.setItems(dialogs, listener)
        builder.show()
    }
}
