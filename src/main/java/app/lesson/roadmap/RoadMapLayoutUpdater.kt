/*
 * Switches the list's ConstraintLayout params depending on whether the last adapter item is fully
 * visible. If it is, the list wraps its content and is released from the toolbar. Otherwise it
 * stretches between the toolbar and the parent's bottom. For example, with 5 items and last
 * position 4, 4 >= 4 picks wrap. With no items, findLastCompletelyVisibleItemPosition gives -1 and
 * -1 >= -1 also wraps.
 */
package app.lesson.roadmap

import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.brilabex.arashana_zarin.R

class RoadMapLayoutUpdater(
    private val fragment: RoadMapFragment,
) : Runnable {

    override fun run() {
        val lv = fragment.requireView().findViewById<RecyclerView>(R.id.list_view)
        val lm = lv.layoutManager as LinearLayoutManager
        val adapter = lv.adapter!!
        val c = adapter.itemCount
        val i = lm.findLastCompletelyVisibleItemPosition()
        Log.d(
            "RoadMapFragment", "ListViewParams:: itemCount: $c, lastItem: $i",
        )
        val ps = lv.layoutParams as ConstraintLayout.LayoutParams
        if (i >= (c - 1)) {
            // -1 is ConstraintLayout's UNSET value, which removes the top constraint.
            ps.topToBottom = -1
            ps.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ps.topToBottom = ir.brilabex.arashana_zarin.R.id.toolbar
            ps.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // A height of 0 means MATCH_CONSTRAINT, so the list fills the space between the
            // toolbar and the parent bottom.
            ps.height = 0
        }
        // Assigning the params back makes the view lay itself out again.
        lv.layoutParams = ps
    }
}
