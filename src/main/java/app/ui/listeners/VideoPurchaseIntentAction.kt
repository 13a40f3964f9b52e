/*
 * When called with true, reopens VideoLessonActivity for the given content. It builds an Intent
 * filled by VideoLessonIntentFiller, starts it, then finishes the current activity. False does
 * nothing, and a non-Boolean argument throws.
 */
package app.ui.listeners

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity

class VideoPurchaseIntentAction(
    private val activity: VideoLessonActivity,
    private val content: RemoteContent
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            val filler = VideoLessonIntentFiller(activity, content)
            val intent = Intent(activity, VideoLessonActivity::class.java)
            filler.invoke(intent)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
