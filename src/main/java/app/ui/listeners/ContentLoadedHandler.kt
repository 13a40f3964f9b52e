package app.ui.listeners

import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.remote.ContentResponse
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity

class ContentLoadedHandler(private val activity: EntertainmentActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as ContentResponse
        // The track keeps the items in the order they were received.
        activity.userTapTrack.contents = p1.items
        activity.showContents(R.string.most_recent.getStringRes(),
                if (activity.userTapTrack.starter == 6) p1.items else p1.items.reversed()
        )
    }
}
