/*
 * Shows week day labels for a list of Int day codes and highlights the row at selectedPosition.
 * Clicks are wired through bindClickListener on every bind.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import ir.brilabex.arashana_zarin.R
import ir.hamsaa.persiandatepicker.util.PersianCalendarConstants

class WeekDayAdapter : ItemListAdapter<RecyclerView.ViewHolder, Int>() {

    /**
     * The default of 0 makes the first row start out selected.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(inflateView(R.layout.item_week_day, parent)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val day = items[position]
        (holder.itemView as TextView).apply {
            isSelected = position == selectedPosition
            // Day 7 maps to entry 0 of persianWeekDays, and days 1 to 6 map to entries 1 to 6. Any
            // other value, such as 0 or 8, falls back to entry 6.
            text = when (day) {
                7 -> PersianCalendarConstants.persianWeekDays[0]
                1 -> PersianCalendarConstants.persianWeekDays[1]
                2 -> PersianCalendarConstants.persianWeekDays[2]
                3 -> PersianCalendarConstants.persianWeekDays[3]
                4 -> PersianCalendarConstants.persianWeekDays[4]
                5 -> PersianCalendarConstants.persianWeekDays[5]
                6 -> PersianCalendarConstants.persianWeekDays[6]
                else -> PersianCalendarConstants.persianWeekDays[6]
            }
        }
        bindClickListener(holder)
    }
}
