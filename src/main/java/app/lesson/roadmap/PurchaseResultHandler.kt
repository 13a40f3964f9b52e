/*
 * Handles an activity result by marking every road map item in the adapter as purchased and
 * redrawing the whole list, but only for RESULT_OK. The request code and the returned Intent are
 * ignored.
 */
package app.lesson.roadmap

import android.app.Activity
import android.content.Intent
import app.ui.adapter.RoadMapAdapter
import ir.brilabex.zangemadrese.data.model.RoadMapItem

class PurchaseResultHandler(
    private val adapter: RoadMapAdapter,
) : Function3<Int, Int, Intent?, Unit> {

    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val c = adapter.itemCount
            for (i in 0..<c) {
                (adapter.getItem(i) as RoadMapItem).isPurchased = true
            }
            adapter.notifyDataSetChanged()
        }
    }
}
