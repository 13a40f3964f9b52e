/*
 * Lists temporary book schedules, with each row showing the book name and a bell label. Tapping
 * the name goes to a DeleteClickListener and tapping the bell goes to a BellClickListener. Both
 * listeners are given the row view, this adapter and the schedule. The deleter passed in is kept
 * as a property.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import app.util.AppContext
import app.util.mainHandler
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R as ModuleR
import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule

class TemporaryScheduleAdapter(val deleter: (TemporaryBookSchedule) -> Unit) :
    ItemListAdapter<RecyclerView.ViewHolder, TemporaryBookSchedule>() {
    /**
     * Bell labels are read once, when the adapter is created, from the bells array in the
     * application resources.
     */
    val bellNames = (mainHandler.run { AppContext.getApplication().resources }
        .getStringArray(R.array.bells))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val temporarySchedule = items[position]
        val itemView = holder.itemView
        itemView.findViewById<AppCompatTextView>(ModuleR.id.book_title).apply {
            text = temporarySchedule.book.name
            setOnClickListener(DeleteClickListener(itemView, this@TemporaryScheduleAdapter, temporarySchedule, holder))
        }
        // Bell numbers are 1-based, so bellNumber 1 reads index 0. A bellNumber of 0, or one past
        // the array size, throws ArrayIndexOutOfBoundsException.
        itemView.findViewById<AppCompatTextView>(ModuleR.id.bell_number).text =
            bellNames[temporarySchedule.bellNumber - 1]
        itemView.findViewById<AppCompatTextView>(ModuleR.id.bell_number).setOnClickListener(BellClickListener(itemView, this@TemporaryScheduleAdapter, temporarySchedule, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(inflateView(R.layout.item_temp_schedule, parent)) {}
    }
}
