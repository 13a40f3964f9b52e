/*
 * Shows Root entries in the entertainment row layout, with the image, the name and a content count
 * formatted through the _videos string. The holder is then handed to the inherited click binding.
 * The like container of that shared layout is hidden once per holder when it is created.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import app.util.getFormattedString
import com.google.android.material.imageview.ShapeableImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.Root

class RootAdapter : ItemListAdapter<RootAdapter.RootHolder, Root>() {

    override fun onBindViewHolder(holder: RootHolder, position: Int) {
        getItem(holder.adapterPosition).apply {
            holder.itemView.apply {

                ImageLoader.loadUrl(
                    image,
                    findViewById<ShapeableImageView>(R.id.image_view)
                )

                findViewById<AppCompatTextView>(R.id.video_title).apply {
                    // Selected state is what lets a TextView with marquee ellipsizing scroll, so
                    // it is set on every bind.
                    isSelected = true
                    text = name
                }

                findViewById<AppCompatTextView>(R.id.view_count).text =
                    R.string._videos.getFormattedString(contentCount)
            }
            bindClickListener(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RootHolder =
        inflateView(R.layout.item_entertainment, parent).apply {
            // Done at creation because no bind step shows the container again, so each inflated
            // view needs this only once.
            findViewById<LinearLayoutCompat>(R.id.like_container).visibility = View.GONE
        }.let {
            RootHolder(it)
        }

    class RootHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
