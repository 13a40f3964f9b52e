/*
 * Switches the fragment shown in fragment_container when a bottom-navigation item is picked. The
 * questions bank item shows QuestionsBankFragment, and the online quiz item shows
 * QuizListFragment. Each fragment receives a copy of the activity's userTapTrack under "utt". Any
 * other item leaves the fragment unchanged.
 */
package app.ui.listeners

import android.view.MenuItem
import androidx.appcompat.widget.LinearLayoutCompat
import app.content.ui.QuestionsBankFragment
import app.lesson.roadmap.QuizListFragment
import app.util.withArguments
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.activities.LessonActivity

class LessonNavListener(val activity: LessonActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navProgress = activity.findViewById<LinearLayoutCompat>(ir.brilabex.arashana_zarin.R.id.nav_progress)
        // Cleared before the switch, for every tapped item, so the separate progress view no
        // longer looks selected.
        navProgress.isSelected = false
        when (item.itemId) {
            R.id.menu_questions_bank -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                val fragment = QuestionsBankFragment()
                fragment.withArguments("utt" to activity.userTapTrack.copy())
                transaction.replace(R.id.fragment_container, fragment)
                transaction.commit()
            }
            R.id.menu_online_quiz -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                val fragment = QuizListFragment()
                fragment.withArguments("utt" to activity.userTapTrack.copy())
                transaction.replace(R.id.fragment_container, fragment)
                transaction.commit()
            }
        }
        // Returning true marks the tapped item as selected, including items not matched above.
        return true
    }
}
