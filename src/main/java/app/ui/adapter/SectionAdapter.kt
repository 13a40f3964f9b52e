package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import app.util.formatToDecimal
import app.util.getFormattedString
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id as Ids
import ir.brilabex.zangemadrese.data.model.RemoteProduct

/**
 * Adapter responsible for displaying a list of products.
 */
class SectionAdapter(private val icon: Int) :
    ItemListAdapter<SectionAdapter.ProductViewHolder, RemoteProduct>() {

    /**
     * Bind data to a view holder.
     *
     * @param holder    The [ProductViewHolder] to bind data to.
     * @param position  The position of the item in the list.
     */
    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int,
    ) {
        with(getItem(holder.adapterPosition)) {
            holder.itemView.apply {
                findViewById<AppCompatTextView>(Ids.video_title).text = description

                // Every row shows the same icon resource, the one given to the constructor,
                // whatever the product.
                ImageLoader.loadResource(icon, findViewById<ImageView>(Ids.image_view))
                // The price is divided by ten before the toman label is formatted. For example, a
                // price of 25000 shows as 2500.
                findViewById<AppCompatTextView>(Ids.price).text =
                    R.string._tooman.getFormattedString((price / 10).formatToDecimal())
                // Purchased rows are drawn at half opacity, and all other rows at full opacity.
                alpha = when(isPurchased){
                    true -> 0.5f
                    else -> 1f
                }

                // The listener is cleared explicitly because a recycled view may still hold one
                // from an unpurchased row it showed before.
                if (isPurchased){
                    setOnClickListener(null)
                }else{
                    bindClickListener(holder)

                }
            }

        }
    }

    /**
     * Create a new view holder.
     *
     * @param parent    The parent ViewGroup.
     * @param viewType  The view type.
     * @return          A new [ProductViewHolder] instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(inflateView(R.layout.item_lesson, parent))
    }

    /**
     * Product view holder.
     *
     * @param view  The view for the list item.
     */
    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
