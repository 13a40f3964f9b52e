package app.ui.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import app.util.formatToDecimal
import app.util.getFormattedString
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id as Ids
import ir.brilabex.zangemadrese.data.model.IPurchasingItem

/**
 * Adapter responsible for displaying purchase items in a list.
 */
class PurchaseAdapter : ItemListAdapter<PurchaseAdapter.PurchaseViewHolder, IPurchasingItem>() {
    /**
     * The currently selected position.
     */
    var selectedPosition = 0

    /**
     * Bind data to a view holder.
     *
     * @param holder The [PurchaseViewHolder] to bind data to.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        // The selection is compared with the holder's current position. With the default of 0, the
        // first item starts out selected.
        val selected = holder.adapterPosition == selectedPosition

        with(getItem(holder.adapterPosition)) {
            holder.itemView.apply {

                // The row's selected state is what selector drawables in the layout react to.
                isSelected = selected

                findViewById<LinearLayoutCompat>(Ids.coin_container).apply {
                    // The coin row is hidden when iCoins is 0.
                    visibility = if (iCoins == 0){

                        View.GONE
                    }else View.VISIBLE

                    // The visibility was just assigned, so this is the same as iCoins != 0. The
                    // coin text is only set for rows that show it.
                    if (visibility == View.VISIBLE) {
                        holder.itemView.findViewById<AppCompatTextView>(Ids.coin_amount).text =
                            R.string._plus_n_coins.getFormattedString(iCoins)
                    }
                }

                // The group name and description are joined with " , " into a single title line.
                findViewById<AppCompatTextView>(Ids.video_title).text =
                    iGroupName + " , " + iDescription

                findViewById<AppCompatImageView>(Ids.offer_icon).visibility =
                    if (iIsOffer) View.VISIBLE else View.GONE

                findViewById<AppCompatImageView>(Ids.tick_icon).visibility =
                    if (selected) View.VISIBLE else View.GONE

                // The price is divided by ten before the toman label is formatted. For example,
                // 120000 shows as 12000.
                findViewById<AppCompatTextView>(Ids.new_price).text =
                    R.string._tooman.getFormattedString((iPrice / 10).formatToDecimal())

                // A new listener is created on every bind and tied to this holder. It replaces
                // whatever the recycled view held before.
                setOnClickListener(TabClickListener(this@PurchaseAdapter, holder))
            }
        }
    }

    /**
     * Create a new view holder.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type.
     * @return The created view holder value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder {
        return PurchaseViewHolder(inflateView(R.layout.item_purchase_package, parent).apply {
            findViewById<AppCompatTextView>(Ids.old_price).apply {
                // OR-ing the flag keeps the paint flags the layout already set. The strike-through
                // is applied once per created view, not on every bind.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        })
    }

    /**
     * Purchase view holder. Represents a single item in the list.
     *
     * @param view The purchase view.
     */
    class PurchaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
