/*
 * Fills the given Intent's "utt" extra with a copy of the activity's userTapTrack whose
 * starterSubId is the Root's categoryId and whose root is that Root.
 */
package app.ui.listeners

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.Root
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity

class EntertainmentCategoryIntent(
    private val activity: EntertainmentActivity,
    private val root: Root
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val intent = p1 as Intent
        intent.putExtra("utt", activity.userTapTrack.copy(
                starterSubId = root.categoryId,
                root = root))
    }
}
