package app.fragment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands a row click to the adapter's listener, with the item and position the holder has at
 * click time.
 */
class ItemClickListener<VH : RecyclerView.ViewHolder, T>(
    private val holder: VH,
    private val adapter: ItemListAdapter<VH, T>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.listener?.invoke(adapter.getItem(position), position)
        }
    }
}
