/*
 * Given a LoadingDialog, asks coinViewModel to purchase the content, passing 3 and its contentId.
 * The result is observed with EntertainmentResultObserver, bound to the activity's lifecycle.
 */
package app.ui.listeners

import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity

class EntertainmentLoadAction(
    private val activity: EntertainmentActivity,
    private val content: RemoteContent
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val ld = p1 as LoadingDialog
        val model = activity.coinViewModel
        model.purchaseContent(3, content.contentId)
            .observe(activity, EntertainmentResultObserver(ld, activity, content))
    }
}
