/*
 * Opens the progress screen in LessonActivity. It posts a BottomNavHideRunnable to the main
 * handler and marks the nav_progress item as selected. It then replaces R.id.fragment_container
 * with a ProgressFragment that gets a copy of userTapTrack as "utt", without clearing the
 * fragments list first.
 */
package app.ui.listeners

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.activities.LessonActivity
import app.ui.fragments.lesson.ProgressFragment
import app.util.mainHandler
import app.util.withArguments

internal class ProgressNavClickListener(private val activity: LessonActivity):
    View.OnClickListener {
    override fun onClick(view: View?) {
        mainHandler.post(BottomNavHideRunnable(activity))
        activity.findViewById<LinearLayoutCompat>(R.id.nav_progress)
            .setSelected(true)
        activity.supportFragmentManager.run {
            beginTransaction().run {
                replace(
                    R.id.fragment_container,
                    ProgressFragment().withArguments("utt" to activity.userTapTrack.copy())
                )
                commit()
            }
        }
    }

}
