/*
 * Shows BookItem images in two layouts chosen per item. The view type from getItemViewType drives
 * the layout in onCreateViewHolder. Each bind attaches a BookItemClickListener built from the
 * adapter, the item and the holder.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.BookItem

class DsvBookAdapter : ItemListAdapter<DsvBookAdapter.DsvBookHolder, BookItem>() {

    /**
     * For example, an item with isLanguagePack returns 1 and gets item_dsv_language_book, and any
     * other item returns 2 and gets item_dsv_book. RecyclerView reuses a holder only for rows of
     * the same type.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].isLanguagePack) 1 else 2

    override fun onBindViewHolder(holder: DsvBookHolder, position: Int) {
        getItem(holder.adapterPosition).apply item@{
            holder.itemView.apply {

                ImageLoader.loadUrl(
                    image,
                    findViewById<AppCompatImageView>(R.id.image_view)
                )

                setOnClickListener(BookItemClickListener(this@DsvBookAdapter, this@item, holder))

                // The safe call skips the title when the inflated layout has no video_title view.
                findViewById<AppCompatTextView>(R.id.video_title)?.text = title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DsvBookHolder =
        DsvBookHolder(
            inflateView(
                (if (viewType == 1) R.layout.item_dsv_language_book else R.layout.item_dsv_book),
                parent
            )
        )

    class DsvBookHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
