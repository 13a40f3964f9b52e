/*
 * Puts into the Intent's "utt" extra a copy of the activity's userTapTrack whose userCompetition
 * is the given competition. All other fields come from the activity's current track.
 */
package app.ui.listeners

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.UserCompetition
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity

class LanguageShortcutsIntent(
    val activity: LanguageShortcutsActivity,
    val competition: UserCompetition
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val intent = p1 as Intent
        intent.putExtra("utt",
                activity.userTapTrack
                        .copy(userCompetition = competition))
    }
}
