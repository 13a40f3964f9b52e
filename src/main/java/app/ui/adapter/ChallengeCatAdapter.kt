/*
 * Binds ChallengeCatItem entries (title, description and image) into one of two layouts chosen by
 * the isDSV flag given at construction. The holder is then handed to the inherited click binding.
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
import ir.brilabex.zangemadrese.data.model.ChallengeCatItem

class ChallengeCatAdapter(private val isDSV: Boolean) :
    ItemListAdapter<ChallengeCatAdapter.ChallengeCatHolder, ChallengeCatItem>() {

    override fun onBindViewHolder(holder: ChallengeCatHolder, position: Int) {
        getItem(holder.adapterPosition).apply {
            holder.itemView.apply {
                findViewById<AppCompatTextView>(R.id.video_title).text = title
                findViewById<AppCompatTextView>(R.id.desc).text = desc

                // The image goes through loadResource rather than loadUrl, unlike the other
                // adapters here.
                ImageLoader.loadResource(
                    image,
                    findViewById<AppCompatImageView>(R.id.image_view)
                )
            }
            bindClickListener(holder)
        }
    }

    /**
     * The flag is fixed for each adapter, so all its holders share one layout. Both layouts must
     * contain video_title, desc and image_view, or setting a value on the missing view throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeCatHolder =
        ChallengeCatHolder(inflateView(if (isDSV) R.layout.item_dsv_challenge_cat else R.layout.item_challenge_cat, parent))

    class ChallengeCatHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
