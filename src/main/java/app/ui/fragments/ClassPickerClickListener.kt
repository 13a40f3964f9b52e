package app.ui.fragments

import android.view.View
import app.profile.dialogs.LoadingDialog
import app.ads2.MenuLoadCollector
import ir.brilabex.zangemadrese.ui.activities.BaseActivity

internal class ClassPickerClickListener(private val fragment: EditProfileFragment) :
    View.OnClickListener {

    /**
     * Invoked when a view is clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        // Throws if the fragment is detached or its host is not a BaseActivity.
        val activity = fragment.activity as BaseActivity
        // The chosen class is passed to ClassSelectedCallback, which updates the field and the
        // profile.
        LoadingDialog.showLoadingDialog(
            activity,
            MenuLoadCollector(
                activity,
                ClassSelectedCallback(fragment)
            )
        )
    }
}
