/*
 * Renders the weekly schedule into WeeklyScheduleFragment's view. It switches between the
 * empty-state panel and the list with its confirm button, then installs a new adapter and a dashed
 * divider. The divider is stored in fragment.decoration so that the next call can remove it before
 * adding another one.
 */
package app.ui.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.WeeklyScheduleAdapter
import app.util.AppContext
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.db.entities.WeeklyScheduleEntity

internal class LessonsListCallback(private val fragment: WeeklyScheduleFragment) : (List<WeeklyScheduleEntity>?) -> Unit {

    override fun invoke(items: List<WeeklyScheduleEntity>?) {
        // Each visibility is derived from the previous one. The empty panel shows when items are
        // null or empty, the confirm button takes the opposite state, and the list follows the
        // button. So an empty list shows the panel and hides both the button and the list.
        fragment.requireView().findViewById<View>(R.id.empty_state_panel).visibility =
            if (items.isNullOrEmpty()) View.VISIBLE else View.GONE

        fragment.requireView().findViewById<View>(R.id.confirm_button).visibility =
            if (fragment.requireView().findViewById<View>(R.id.empty_state_panel).visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }

        fragment.requireView().findViewById<View>(R.id.lessons_list_view).visibility =
            if (fragment.requireView().findViewById<View>(R.id.confirm_button).visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // With no items, the call stops here, and the old adapter and divider stay attached to the
        // now hidden list.
        if (items.isNullOrEmpty()) return

        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.lessons_list_view)
        // Each call creates a new adapter rather than updating the existing one.
        adapter.adapter = WeeklyScheduleAdapter().apply {
           setItems(items)
        }

        // Removing the stored divider first keeps a single decoration on the list. Otherwise every
        // call would stack another dashed line between items.
        fragment.decoration?.let {
            fragment.requireView().findViewById<RecyclerView>(R.id.lessons_list_view)
                .removeItemDecoration(it)
        }

        fragment.decoration =
            DividerItemDecoration(fragment.requireContext(), DividerItemDecoration.VERTICAL)
                .apply {
                    // The !! throws NullPointerException if the drawable cannot be resolved from
                    // the application context.
                    setDrawable(
                        ContextCompat.getDrawable(
                            AppContext.getApplication(),
                            ir.brilabex.arashana_zarin.R.drawable.line_dashed
                        )!!
                    )
                }

        fragment.requireView().findViewById<RecyclerView>(R.id.lessons_list_view)
            .addItemDecoration(fragment.decoration!!)
    }
}
