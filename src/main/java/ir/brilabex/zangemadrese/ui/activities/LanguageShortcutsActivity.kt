/*
 * Lists the shortcuts for one road-map item of a lesson, both read from the UserTapTrack passed as
 * "utt". onCreate sets the toolbar title to the item's name, gives the grid a span rule and runs
 * LanguageLoadingRunnable. On each resume, once the list has a CompetitionState adapter, a lesson
 * code is looked up from the item name and the lesson level. The competitions for that code are
 * then observed with CompetitionLoadObserver, which gets the adapter and this activity.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CompetitionState
import app.ui.listeners.CompetitionLoadObserver
import app.ui.listeners.LanguageLoadingRunnable
import app.data.viewmodel.CompetitionViewModel
import app.data.viewmodel.ContentViewModel
import app.ads2.LessonCodes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import app.util.lazySerializableExtra
import ir.brilabex.arashana_zarin.R as ZangeR

class LanguageShortcutsActivity : BaseActivity() {
    
    companion object {
        const val DEFAULT_CODE = 0
    }
    
    val userTapTrack by lazySerializableExtra<UserTapTrack>("utt")
    
    val viewModel by lazy { boundLazy.value.get(ContentViewModel::class.java) }
    
    /**
     * Both lazies throw on first use if the track lacks the lesson or the road-map item. The
     * toolbar reads roadMapItem right away, so a missing item fails during onCreate.
     */
    val basePackItem by lazy { userTapTrack.lesson!! }
    
    val roadMapItem by lazy { userTapTrack.roadMapItem!! }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_shortcuts)
        
        findViewById<SimpleToolbar>(ZangeR.id.toolbar).run {
            setTitle(roadMapItem.entity!!.name)
            setBackButtonClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        
        // Story items take up two columns, everything else one
        (findViewById<RecyclerView>(ZangeR.id.list_view).layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // The adapter is cast on every call, so a layout pass that runs before a
                // CompetitionState adapter is set throws.
                override fun getSpanSize(position: Int): Int {
                    return if ((findViewById<RecyclerView>(ZangeR.id.list_view).adapter as CompetitionState)
                            .items[position].type == "story"
                    ) 2
                    else 1
                }
            }
        
        LanguageLoadingRunnable(this).run()
    }
    
    override fun onResume() {
        super.onResume()
        
        (findViewById<RecyclerView>(ZangeR.id.list_view).adapter as? CompetitionState)?.run {
            agentProvider.globalViewModelProvider.get(CompetitionViewModel::class.java).apply {
                getCompetitions(
                    LessonCodes.getCodeForTitle(
                        roadMapItem.entity!!.name,
                        basePackItem.level
                    )!!
                )
                    .observe(this@LanguageShortcutsActivity, CompetitionLoadObserver(this@run, this@LanguageShortcutsActivity))
            }
        }
    }
}
