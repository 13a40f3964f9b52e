package app.ui.listeners

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity

class PutUserTapTrackLambda(
    private val activity: LanguageShortcutsActivity,
    private val content: RemoteContent,
    private val contents: ArrayList<RemoteContent>
) : (Intent) -> Unit {

    /**
     * Copies the activity's current tap track under "utt", replacing only title, content and the
     * sibling list; the title is null when the entity is missing.
     */
    override fun invoke(dest: Intent) {
        dest.putExtra(
            "utt", LanguageShortcutsActivity.getUserTapTrack(
                activity
            ).copy(
                title = activity.roadMapItem.entity?.name, content = content, contents = contents
            )
        )
    }
}
