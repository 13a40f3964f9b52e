/*
 * Reusable section block that inflates component_section into itself. It exposes setters for the
 * header text, an optional show-all link, and the padding and nested scrolling of its
 * RecyclerView.
 */
package ir.brilabex.zangemadrese.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ir.brilabex.arashana_zarin.R as AppR
import ir.brilabex.arashana_zarin.R

class SectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the layout's children become children of this FrameLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(AppR.layout.component_section, this, true)
    }

    /**
     * Makes the show-all link VISIBLE and replaces its text and click listener. Calling it again
     * overwrites both.
     */
    fun setShowAllAction(text: String, onClickListener: OnClickListener) {
        findViewById<AppCompatTextView>(R.id.show_all).apply {
            visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.show_all).setText(text)
            findViewById<AppCompatTextView>(R.id.show_all).setOnClickListener(onClickListener)
        }
    }

    fun setHeaderText(text: String) {
        findViewById<AppCompatTextView>(R.id.section_header).apply {
            setText(text)
        }
    }

    /**
     * With clipping off, items can draw into the side padding while scrolling. For example,
     * padding 16 starts the first item 16 px from the edge. Top and bottom padding are kept.
     */
    fun setListViewHorizontalPadding(padding: Int) {
        findViewById<RecyclerView>(R.id.list_view).apply {
            clipToPadding = false
            clipChildren = false
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
    }

    /**
     * Passing false stops the RecyclerView from taking part in nested scrolling with its scrolling
     * parents.
     */
    fun setNestedScroller(value: Boolean) {
        findViewById<RecyclerView>(R.id.list_view).isNestedScrollingEnabled = value
    }
}
