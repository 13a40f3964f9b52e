/*
 * Shows each RemoteContent as a big banner whose image ImageLoader loads from imageUrl, inflating
 * item_big_banner for every row. Click handling comes from the inherited bindClickListener.
 */
package app.ui.listeners2

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id
import ir.brilabex.zangemadrese.data.model.RemoteContent

class BannerAdapter : ItemListAdapter<RecyclerView.ViewHolder, RemoteContent>() {

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.item_big_banner
        val view = inflateView(layout, parent)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Indexes items by the bind position i, not by holder.adapterPosition.
        val content = items[i]
        val itemView = holder.itemView
        val imageView = itemView.findViewById<AppCompatImageView>(id.image_view)
        val loader = ImageLoader
        loader.loadUrl(content.imageUrl, imageView)

        // Runs on every bind, including rebinds of recycled holders.
        bindClickListener(holder)
    }
}
