/*
 * Shows a lesson's screens in fragment_container, switched by a bottom navigation bar and a
 * separate progress entry. onCreate trims the bar's menu according to the UserTapTrack's starter
 * and starterSubId, hides the bar in some cases, and draws a rounded white background behind it.
 * It then attaches LessonNavListener to the bar and ProgressNavClickListener to the progress
 * entry. Whatever fragment those listeners choose reaches onTabChanged, which swaps it into the
 * container.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.ui.listeners.LessonNavListener
import app.ui.listeners.ProgressNavClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.util.lazySerializableExtra
import app.util.toPixelFloat
import app.ui.navigation.TabChangeListener
import ir.brilabex.arashana_zarin.R as ZangeR

class LessonActivity : BaseActivity(), TabChangeListener {
    
    companion object {
        const val DEFAULT_CODE = 0
    }
    
    val userTapTrack by lazySerializableExtra("utt", UserTapTrack(4))
    
    /**
     * Each call replaces the fragment that is showing and adds no back stack entry.
     */
    override fun onTabChanged(fragment: Fragment, comingFromOnResume: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                fragment
            ).commit()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson)
        
        // Starter 3 removes both tabs and hides the bar. Starter 5 always drops the questions bank
        // tab; for sub ID "2915" the quiz tab stays, the bar stays visible and nav_progress gets
        // weight 2. Any other sub ID under starter 5 hides the bar with weight 3. Any other
        // starter changes the bar only for sub ID "2891", which hides it. Whenever the bar is
        // hidden, nav_progress takes weight 3.
        when (userTapTrack.starter) {
            3    -> {
                findViewById<BottomNavigationView>(ZangeR.id.bottom_nav).run {
                    menu.removeItem(R.id.menu_online_quiz)
                    menu.removeItem(R.id.menu_questions_bank)
                    isVisible = false
                    this@LessonActivity.findViewById<LinearLayoutCompat>(ZangeR.id.nav_progress)
                        .updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                            weight = 3f
                        }
                }
            }
            
            5    -> {
                findViewById<BottomNavigationView>(ZangeR.id.bottom_nav).run {
                    menu.removeItem(R.id.menu_questions_bank)
                    if (userTapTrack.starterSubId == "2915") {
                        this@LessonActivity.findViewById<LinearLayoutCompat>(ZangeR.id.nav_progress)
                            .updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                                weight = 2f
                            }
                    } else {
                        menu.removeItem(R.id.menu_online_quiz)
                        isVisible = false
                        this@LessonActivity.findViewById<LinearLayoutCompat>(ZangeR.id.nav_progress)
                            .updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                                weight = 3f
                            }
                    }
                }
            }
            
            else -> {
                if (userTapTrack.starterSubId == "2891") {
                    findViewById<BottomNavigationView>(ZangeR.id.bottom_nav).run {
                        menu.removeItem(R.id.menu_online_quiz)
                        menu.removeItem(R.id.menu_questions_bank)
                        isVisible = false
                        this@LessonActivity.findViewById<LinearLayoutCompat>(ZangeR.id.nav_progress)
                            .updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                                weight = 3f
                            }
                    }
                }
            }
        }

        findViewById<LinearLayoutCompat>(ZangeR.id.bottom_nav_container).run {
            // Only the top two corners are rounded; the builder's default keeps the bottom corners
            // square. The white fill and elevation make the container look like a raised sheet.
            background = MaterialShapeDrawable().apply {
                elevation = 8.toPixelFloat()
                fillColor = ColorStateList.valueOf(Color.WHITE)
                shapeAppearanceModel = ShapeAppearanceModel.builder().run {
                    setTopLeftCorner(CornerFamily.ROUNDED, 16.toPixelFloat())
                    setTopRightCorner(CornerFamily.ROUNDED, 16.toPixelFloat())
                    build()
                }
                invalidateSelf()
            }
        }
        
        // This check runs after the starter checks, so a language pack hides the bar even where a
        // starter branch left it visible.
        if (userTapTrack.isLanguagePack) {
            findViewById<BottomNavigationView>(ZangeR.id.bottom_nav).run {
                isVisible = false
                this@LessonActivity.findViewById<LinearLayoutCompat>(ZangeR.id.nav_progress)
                    .updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                        weight = 3f
                    }
            }
        }
        
        findViewById<BottomNavigationView>(ZangeR.id.bottom_nav)
            .setOnNavigationItemSelectedListener(LessonNavListener(this))
        
        findViewById<LinearLayoutCompat>(ZangeR.id.nav_progress).run {
            setOnClickListener(ProgressNavClickListener(this@LessonActivity))
            // Runs ProgressNavClickListener once during onCreate, so the first screen comes from
            // the progress entry rather than from a bottom-bar item.
            callOnClick()
        }
    }
}
