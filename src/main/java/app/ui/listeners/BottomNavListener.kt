/*
 * Routes bottom-navigation taps inside ArashAnaActivity. The home item closes the activity. Each
 * of the other four known items replaces the content of R.id.fragment_container with its own
 * screen, passing a copy of the activity's utt under the "utt" argument. The quiz and
 * question-bank screens get a copy whose lesson is swapped for a new BookItem that carries the
 * language-pack flag and whether starter equals 1. The Boolean returned tells the navigation view
 * whether to mark the tapped item as selected.
 */
package app.ui.listeners

import android.util.Log
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.BookItem
import ir.brilabex.zangemadrese.ui.activities.ArashAnaActivity
import app.lesson.roadmap.LessonsFragment
import app.lesson.roadmap.QuizListFragment
import app.lesson.roadmap.RoadMapFragment
import app.lesson.roadmap.WorkBookFragment
import app.content.ui.QuestionsBankFragment
import app.util.getStringRes
import app.util.withArguments

internal class BottomNavListener(private val activity: ArashAnaActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Returns true for the four screen items so the view shows them as selected. Home and unknown
     * ids return false and leave the selection as it was.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_home -> {
                // Home has no fragment here: it ends this activity instead of replacing the
                // content.
                activity.finish()
                return false
            }
            R.id.menu_continue_lesson -> {
                Log.d(activity.logTag, "itemClick: ContinueLesson")
                activity.supportFragmentManager.run {
                    fragments.clear()
                    beginTransaction().run {
                        // Each fragment gets its own userTapTrack.copy() under "utt" rather than
                        // the activity's instance.
                        // Without a chosen book, the book chooser comes first.
                        replace(
                            R.id.fragment_container,
                            (if (activity.utt.lesson == null) LessonsFragment() else RoadMapFragment()).withArguments("utt" to activity.utt.copy())
                        )
                        commit()
                    }
                }
            }
            R.id.menu_workbook -> {
                Log.d(activity.logTag, "itemClick: menu_workbook")
                activity.supportFragmentManager.run {
                    fragments.clear()
                    beginTransaction().run {
                        replace(
                            R.id.fragment_container,
                            WorkBookFragment().withArguments("utt" to activity.utt.copy())
                        )
                        commit()
                    }
                }
            }
            R.id.menu_online_quiz -> {
                Log.d(activity.logTag, "itemClick: menu_online_quiz")
                activity.supportFragmentManager.run {
                    fragments.clear()
                    beginTransaction().run {
                        replace(
                            R.id.fragment_container,
                            QuizListFragment().withArguments(
                                "utt" to activity.utt.copy(lesson = BookItem(
                                    title = R.string.language.getStringRes()
                                ).apply {
                                    isLanguagePack = activity.utt.isLanguagePack
                                    isArashAna = activity.utt.starter == 1
                                })
                            )
                        )
                        commit()
                    }
                }
            }
            R.id.menu_questions_bank -> {
                Log.d(activity.logTag, "itemClick: menu_questions_bank")
                activity.supportFragmentManager.run {
                    fragments.clear()
                    beginTransaction().run {
                        replace(
                            R.id.fragment_container,
                            QuestionsBankFragment().withArguments(
                                "utt" to activity.utt.copy(lesson = BookItem(
                                    title = R.string.arash_o_ana.getStringRes()
                                ).apply {
                                    isLanguagePack = activity.utt.isLanguagePack
                                    isArashAna = activity.utt.starter == 1
                                })
                            )
                        )
                        commit()
                    }
                }
            }
            else -> return false
        }
        return true
    }

}
