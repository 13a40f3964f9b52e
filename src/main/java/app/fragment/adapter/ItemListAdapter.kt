/*
 * RecyclerView adapter base that keeps rows in a list and follows each list change with the
 * matching range notification unless told not to. Subclasses inflate rows through inflateView and
 * wire row clicks with bindClickListener, while listener receives the clicked item and position.
 */
package app.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    @JvmField
    val items: ArrayList<T> = ArrayList()

    private var layoutInflater: LayoutInflater? = null

    /**
     * Called with the clicked item and its position; clicks do nothing while it is null.
     */
    @JvmField
    var listener: ((T, Int) -> Unit)? = null

    fun clearItems(callChanged: Boolean = true) {
        // The count is read before clearing so the removal notice covers the old rows; with no
        // rows it notifies an empty range.
        val itemCount = items.size
        items.clear()
        if (callChanged)
            notifyItemRangeRemoved(0, itemCount)
    }

    fun addItem(item: T, position: Int = items.size, callAdded: Boolean = true) {
        // A position greater than items.size throws IndexOutOfBoundsException.
        items.add(position, item)
        if (callAdded)
            notifyItemRangeInserted(position, 1)
    }

    fun addItems(items: Collection<T>,
                 position: Int = this.items.size,
                 callAdded: Boolean = true) {
        // Empty input leaves the list unchanged and sends no notification.
        if (items.isNotEmpty()) {
            this.items.addAll(position, items)
            if (callAdded)
                notifyItemRangeInserted(position, items.size)
        }
    }

    /**
     * Replaces the items: clears them, then adds [items] at [position].
     */
    fun setItems(items: Collection<T>, position: Int = 0, callChanged: Boolean = true) {
        // Example: replacing 3 items with 5 sends notifyItemRangeRemoved(0, 3), then
        // notifyItemRangeInserted(0, 5).
        clearItems(callChanged)
        addItems(items, position, callChanged)
    }

    /**
     * This and updateItems both replace everything from position 0, with notifications.
     */
    fun submitItems(items: Collection<T>) = setItems(items)

    fun updateItems(items: Collection<T>) = setItems(items)

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindClickListener(holder: VH) {
        holder.itemView.setOnClickListener(ItemClickListener(holder, this))
    }

    fun inflateView(@LayoutRes layoutId: Int, parent: ViewGroup): View {
        // The inflater comes from the first parent's context and is reused for later calls.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.context)

        return layoutInflater?.inflate(layoutId, parent, false)!!
    }

    fun getItem(position: Int): T {
        return items[position]
    }

    fun setListener(listener: (item: T, position: Int) -> Unit) {
        this.listener = listener
    }
}
