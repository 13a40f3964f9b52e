/*
 * Handles a tap on a lesson content row. A "game" item opens a quiz only if its category has been
 * fully viewed and a lesson code exists for the roadmap title and level; if the category is not
 * fully viewed, a notice dialog is shown. Any other type opens VideoLessonActivity with the tapped
 * item and the rest of the list.
 */
package app.ui.listeners

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import app.ads2.LessonCodes
import app.profile.dialogs.LoadingDialog
import app.ui.adapter.CompetitionState
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity

class OnContentClickedLambda(
    private val activity: LanguageShortcutsActivity,
    private val contents: ArrayList<RemoteContent>,
    private val callback: CompetitionState
) : (RemoteContent, Int) -> Unit {
    override fun invoke(content: RemoteContent, position: Int) {
        run {
            if (content.type == "game") {
                // The !! throws if roadMapItem.entity is null, so it must be set before any game
                // item is tapped.
                if (activity.viewModel.isFullViewed(activity.roadMapItem.entity!!.catId)) {
                    LessonCodes.getCodeForTitle(activity.roadMapItem.entity!!.name, activity.basePackItem.level).let {
                        Log.d("ShortcutActivity", "onCreate: $it, title: ${activity.roadMapItem.entity!!.name}, level: ${activity.basePackItem.level}")
                        // A null code means no lesson matches this title and level, so apart from
                        // the debug log the tap does nothing.
                        if (it != null) {
                            LoadingDialog.showLoadingDialog(activity, ObserveQuizLambda(activity, it, content, callback, position))
                        }
                    }
                } else {
                    val builder = AlertDialog.Builder(activity)
                        .setMessage(R.string.take_quiz_condition_msg)
                        .setPositiveButton(R.string.ok, null)
                    builder.show()
                }
            } else {
                // The sibling list keeps every item whose contentId differs from the tapped one,
                // so duplicates of that id are dropped too. For example, ids [1, 2, 3] with 2
                // tapped give [1, 3].
                val temp = ArrayList<RemoteContent>()
                val temp2 = contents.filter {
                    it.contentId != content.contentId
                }
                temp.addAll(temp2)
                val putUserTapTrack = PutUserTapTrackLambda(activity, content, temp)
                // PutUserTapTrackLambda fills the intent's "utt" extra before the activity starts.
                activity.startActivity(
                    Intent(activity, VideoLessonActivity::class.java).also(putUserTapTrack)
                )
            }
        }
    }
}
