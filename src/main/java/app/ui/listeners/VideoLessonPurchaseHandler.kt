/*
 * Decides how a tapped video lesson is paid for and passes that decision to ViewCost. It builds
 * ViewData from the track and the content, then sets flags on the ViewCost according to the
 * starter. Finally it calls ViewCost's action with a VideoPurchaseIntentAction for the same
 * content.
 */
package app.ui.listeners

import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.viewcost.ViewCost
import ir.brilabex.zangemadrese.data.model.viewcost.ViewData
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity

class VideoLessonPurchaseHandler(private val activity: VideoLessonActivity) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val content = p1 as RemoteContent
        p2 as Int
        val viewData = ViewData(activity.userTapTrack, remoteContent = content)
        val cost = ViewCost(viewData)
        // Starters 2, 5 and 6 give the first item free; starter 4 unlocks with coins.
        when (viewData.userTapTrack.starter) {
            2, 5, 6 -> {
                // For example, the item at position 0 is free, and the item at position 1 must be
                // purchased.
                if (viewData.itemPosition == 0) {
                    cost.isFree = true
                } else {
                    cost.shouldPurchase = true
                }
            }
            4 -> {
                cost.isFree = false
                cost.activateWithCoin = 3
            }
        }
        // Starters not listed above reach this call with ViewCost's flags unchanged.
        cost.action(activity, VideoPurchaseIntentAction(activity, content))
    }
}
