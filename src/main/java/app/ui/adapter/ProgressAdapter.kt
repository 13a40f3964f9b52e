/*
 * Draws a ProgressItem as a title, a progress bar, a rounded-down percentage and a done/total
 * counter, all derived from doneCount and totalCount. This adapter attaches no click binding.
 */
package app.ui.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import app.util.applySpans
import app.util.getColorRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.ProgressItem

class ProgressAdapter : ItemListAdapter<ProgressAdapter.ProgressHolder, ProgressItem>() {

    override fun onBindViewHolder(holder: ProgressHolder, position: Int) {
        getItem(holder.adapterPosition).apply {
            holder.itemView.apply {
                findViewById<AppCompatTextView>(R.id.video_title).text = title
                // max is set before progress so that the progress value is clamped against this
                // item's total rather than the bar's previous max.
                findViewById<ProgressBar>(R.id.book_progress_bar).apply {
                    max = totalCount
                    progress = doneCount
                }

                // For example, 3 done of 8 gives 0.375 * 100 = 37.5, which toInt truncates to 37.
                // When totalCount is 0 the division gives NaN (with doneCount 0) or infinity, and
                // toInt turns those into 0 or Int.MAX_VALUE.
                val percent = ((doneCount.toFloat() / totalCount.toFloat()) * 100).toInt()

                findViewById<AppCompatTextView>(R.id.progress_text).text = "$percent%"

                // The done count and the "/total" suffix each get a ForegroundColorSpan, from
                // gray_900 and gray_500. A row with 3 of 8 therefore shows "3" and "/8" in
                // different colors.
                findViewById<AppCompatTextView>(R.id.counter_text).text = SpannedString(SpannableStringBuilder().apply {
                        append(doneCount.toString())
                            .applySpans(ForegroundColorSpan(R.color.gray_900.getColorRes()))
                        append("/$totalCount".applySpans(ForegroundColorSpan(R.color.gray_500.getColorRes())))
                    })

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressHolder =
            ProgressHolder(inflateView(R.layout.item_progress, parent))

    class ProgressHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
