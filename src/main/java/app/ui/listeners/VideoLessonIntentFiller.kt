/*
 * Puts into the Intent's "utt" extra a copy of the activity's userTapTrack with content set to the
 * given RemoteContent.
 */
package app.ui.listeners

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity

class VideoLessonIntentFiller(
    val activity: VideoLessonActivity,
    val content: RemoteContent
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val intent = p1 as Intent
        intent.putExtra("utt",
                activity.userTapTrack.copy(content = content))
    }
}
