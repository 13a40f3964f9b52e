package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import com.google.android.material.imageview.ShapeableImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id as Ids
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel

/**
 * Adapter responsible for displaying competitions in a list.
 */
class RoadMapAdapter2:
    ItemListAdapter<RoadMapAdapter2.CompetitionViewHolder , CompetitionsDataModel>() {
    /**
     * Bind data to a view holder.
     *
     * @param holder    The view holder to bind.
     * @param position  The position of the item in the list.
     */
    override fun onBindViewHolder(
        holder: CompetitionViewHolder,
        position: Int
    ) {
        // The bound item is looked up by the holder's current adapter position.
        with(getItem(holder.adapterPosition)){
            holder.itemView.apply {
                findViewById<AppCompatTextView>(Ids.video_title).text=name
                findViewById<AppCompatTextView>(Ids.desc).text=description
                // The image is loaded from the item's URL on every bind, so a recycled view gets
                // its picture replaced.
                ImageLoader.loadUrl(imageurl, findViewById<ShapeableImageView>(Ids.image_view))
                // Only the confirm button is clickable, not the whole row. The listener gets the
                // bound item itself together with the holder, and it replaces any listener from an
                // earlier bind.
                findViewById<AppCompatTextView>(Ids.confirm_button).setOnClickListener(CompetitionClickListener(
                    this@RoadMapAdapter2 , this@with , holder
                ))
            }
        }

    }
    /**
     * Create a new view holder.
     *
     * @param parent    The parent ViewGroup.
     * @param viewType  The view type.
     * @return          The created view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionViewHolder {
        // Every view type uses the same quiz layout.
        return CompetitionViewHolder(
            inflateView(R.layout.item_quiz,parent)
        )
    }
    /**
     * View holder class for competitions.
     *
     * @param view The view for the list item.
     */
    class CompetitionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
