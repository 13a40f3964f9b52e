package app.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<Any?> = ArrayList()

    private var layoutInflater: LayoutInflater? = null

    /**
     * Must be set through setListener before anything reads it.
     */
    private lateinit var listener: (Any?, Any?) -> Unit

    fun clearItems(callChanged: Boolean = true) {
        val itemCount = items.size
        items.clear()
        if (callChanged)
            // Uses the count captured before clearing. With callChanged false the view stays stale
            // until the caller notifies.
            notifyItemRangeRemoved(0, itemCount)
    }

    fun addItem(item: Any?, position: Int = items.size, callAdded: Boolean = true) {
        // position must be within 0..size, or IndexOutOfBoundsException is thrown.
        items.add(position, item)
        if (callAdded)
            notifyItemRangeInserted(position, 1)
    }

    fun addItems(items: Collection<Any?>,
                 position: Int = this.items.size,
                 callAdded: Boolean = true) {
        // An empty collection does nothing, so no zero-length insert is notified.
        if (items.isNotEmpty()) {
            this.items.addAll(position, items)
            if (callAdded)
                notifyItemRangeInserted(position, items.size)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindClickListener(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener(ItemClickListener(holder, this))
    }

    fun inflateView(@LayoutRes layoutId: Int, parent: ViewGroup): View {
        if (layoutInflater == null)
            // Cached from the first parent's context and reused for later parents.
            layoutInflater = LayoutInflater.from(parent.context)

        // attachToRoot is false so the RecyclerView attaches the view itself.
        return layoutInflater?.inflate(layoutId, parent, false)!!
    }

    fun getItem(position: Int): Any? {
        return items[position]
    }

    fun setListener(listener: (first: Any?, second: Any?) -> Unit) {
        this.listener = listener
    }
}
