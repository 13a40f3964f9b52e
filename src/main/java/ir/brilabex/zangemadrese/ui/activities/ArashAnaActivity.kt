/*
 * Hosts a screen with a bottom navigation bar whose menu is trimmed by the UserTapTrack read from
 * the launching intent. Item selections are handed to BottomNavListener. On a first creation with
 * no fragments yet, the activity selects the continue-lesson item, which routes through that
 * listener. Back presses go through the same bar: while it is visible, leaving the workbook tab
 * returns to continue-lesson instead of closing the activity.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.UserTapTrack

import app.ui.listeners.BottomNavListener
import app.util.lazySerializableExtra
import app.util.toPixelFloat

class ArashAnaActivity : BaseActivity() {
    /**
     * Read lazily from the "utt" intent extra on first access; UserTapTrack(4) is used when the
     * extra is missing.
     */
    val utt: UserTapTrack by lazySerializableExtra("utt", UserTapTrack(4))

    override fun onBackPressed() {
        if (findViewById<BottomNavigationView>(R.id.bottom_nav).visibility == View.VISIBLE) {
            // When the workbook tab is showing, back switches to continue-lesson; any other tab,
            // or a hidden bar, gets the default back behaviour.
            if (findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId == R.id.menu_workbook) {
                findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_continue_lesson
            } else super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    val logTag = "ArashAct"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arash_ana)
        Log.d(logTag, "onCreate: fragments: ${supportFragmentManager.fragments}")
        (findViewById<BottomNavigationView>(R.id.bottom_nav).background as MaterialShapeDrawable).let {
            it.fillColor = ColorStateList.valueOf(Color.WHITE)
            it.shapeAppearanceModel = it.shapeAppearanceModel
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, 16.toPixelFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, 16.toPixelFloat())
                .build()
        }

        // With a null tint list, the menu icons are drawn in their own colours.
        findViewById<BottomNavigationView>(R.id.bottom_nav).itemIconTintList = null

        // drop the menu entries that don't apply to this starter
        when (utt.starter) {
            3 -> {
                findViewById<BottomNavigationView>(R.id.bottom_nav).menu.removeItem(R.id.menu_online_quiz)
                findViewById<BottomNavigationView>(R.id.bottom_nav).menu.removeItem(R.id.menu_questions_bank)
            }
            // For example, starter 5 with starterSubId "2915" keeps online quiz and loses only the
            // questions bank; any other subId loses both.
            5 -> {
                findViewById<BottomNavigationView>(R.id.bottom_nav).menu.removeItem(R.id.menu_questions_bank)
                if (utt.starterSubId != "2915") {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.removeItem(R.id.menu_online_quiz)
                }
            }
            else -> {
                // Every starter other than 3 and 5 keeps the full menu unless its starterSubId is
                // "2891".
                if (utt.starterSubId == "2891") {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.removeItem(R.id.menu_online_quiz)
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.removeItem(R.id.menu_questions_bank)
                }
            }
        }

        // This must be set before the selection below so that the initial selection reaches
        // BottomNavListener.
        findViewById<BottomNavigationView>(R.id.bottom_nav).setOnNavigationItemSelectedListener(BottomNavListener(this))

        supportFragmentManager.fragments.apply {
            // The list is empty only when nothing was restored, so a recreated activity keeps its
            // restored fragment and selected tab.
            if (isEmpty())
                findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_continue_lesson
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "onResume: ")
    }
}
