/*
 * Lists saved weekly schedule entities, with each row showing the book title and its bell label.
 * Clicks are wired through bindClickListener.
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
import ir.brilabex.zangemadrese.data.db.entities.WeeklyScheduleEntity

class WeeklyScheduleAdapter : ItemListAdapter<RecyclerView.ViewHolder, WeeklyScheduleEntity>() {
    /**
     * Read once at construction from the application's bells array, then indexed for each row.
     */
    val bellNames = (mainHandler.run { AppContext.getApplication().resources }
        .getStringArray(R.array.bells))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = items[position]
        val itemView = holder.itemView
        itemView.findViewById<AppCompatTextView>(ModuleR.id.book_name).text = entity.bookTitle
        // bellNumber is 1-based, so bell 2 shows index 1. A bellNumber of 0, or one past the end
        // of the array, throws.
        itemView.findViewById<AppCompatTextView>(ModuleR.id.bell_number).text =
            bellNames[entity.bellNumber - 1]
        bindClickListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(inflateView(R.layout.item_scheduled_book, parent)) {}
    }
}
