/*
 * Puts into the Intent's "utt" extra a copy of the activity's userTapTrack carrying both the
 * chosen RemoteContent and the given contents list. All other fields are copied from the
 * activity's track.
 */
package app.ui.listeners

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity
import java.util.ArrayList

class VideoLessonShareIntent(
    val activity: VideoLessonActivity,
    val content: RemoteContent,
    val contents: ArrayList<RemoteContent>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val intent = p1 as Intent
        intent.putExtra("utt",
                activity.userTapTrack.copy(content = content,
                        contents = contents))
    }
}
