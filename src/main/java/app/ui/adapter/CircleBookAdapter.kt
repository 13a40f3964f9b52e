/*
 * Shows BookItem images in cards and outlines the card at selectedPosition with a different stroke
 * color. Each row gets a BookClickListener built from this adapter, the holder, the item and the
 * bound position.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import app.util.getColorRes
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.BookItem

class CircleBookAdapter : ItemListAdapter<CircleBookAdapter.CircleBookHolder, BookItem>() {

    /**
     * Starts at 0, so until it changes the first item is drawn as selected.
     */
    var selectedPosition = 0

    val selectedStrokeColor = ColorStateList.valueOf(
        R.color.colorPrimary.getColorRes()
    )

    val defaultStrokeColor = ColorStateList.valueOf(
        R.color.gray_500.getColorRes()
    )

    override fun onBindViewHolder(holder: CircleBookHolder, position: Int) {
        getItem(holder.adapterPosition).apply item@{

            holder.itemView.apply {
                // Glide is given the application context, so the request is tied to the
                // application lifecycle rather than to a screen.
                Glide.with(context.applicationContext).load(image)
                    .into(findViewById<ImageView>(R.id.image_view))

                // Every bind sets one of the two colors, so a recycled card does not keep the
                // stroke of its previous row.
                findViewById<MaterialCardView>(R.id.card).setStrokeColor(
                    if (selectedPosition == holder.adapterPosition) selectedStrokeColor
                    else defaultStrokeColor)

                setOnClickListener(BookClickListener(this@CircleBookAdapter, holder, this@item, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleBookHolder =
            CircleBookHolder(inflateView(R.layout.item_circle_book, parent))

    class CircleBookHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
