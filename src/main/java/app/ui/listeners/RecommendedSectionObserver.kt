/*
 * Builds a recommended-videos section when random content arrives. A failed result or an empty
 * content list adds nothing. Otherwise a SectionView holding a horizontal SearchAdapter list is
 * appended to the activity's sections container, and taps on its items go to
 * VideoLessonPurchaseHandler.
 */
package app.ui.listeners

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SearchAdapter
import app.util.getStringRes
import app.util.toPixelInt
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.remote.RandomContentResponse
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity
import ir.brilabex.zangemadrese.ui.components.SectionView

class RecommendedSectionObserver(private val activity: VideoLessonActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        ((((it as Result<*>).getOrNull() as? RandomContentResponse)?.contents).let { contents ->
            if (contents.isNullOrEmpty()) return
            run {
                val container = activity.findViewById<LinearLayoutCompat>(R.id.sections_container) as ViewGroup

                val sectionView = SectionView(activity).apply {
                    setHeaderText(ir.brilabex.arashana_zarin.R.string.recommended_videos.getStringRes())
                    // The third argument, true, reverses the layout, so the first item sits at the
                    // row's end edge instead of its start.
                    findViewById<RecyclerView>(R.id.list_view).layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
                    findViewById<RecyclerView>(R.id.list_view).adapter = SearchAdapter(gridMode = true).also { adapter ->
                        adapter.setItems(contents)
                        adapter.listener = VideoLessonPurchaseHandler(activity)
                    }
                    (findViewById<ConstraintLayout>(R.id.section_content).layoutParams as FrameLayout.LayoutParams).let {
                        it.topMargin = 16.toPixelInt()
                        findViewById<ConstraintLayout>(R.id.section_content).layoutParams = it
                    }
                    setListViewHorizontalPadding(8.toPixelInt())
                }

                // Each emission that carries contents appends another section; nothing here
                // removes one added earlier.
                container.addView(
                    sectionView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        })
    }
}
