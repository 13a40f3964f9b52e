/*
 * Lists the user's purchased items from StoreViewModel, or, when there are none, shows an
 * empty-state panel whose text depends on whether RewardViewModel reports the user as verified.
 * The list is read once in onCreate. PurchasedProductsAdapter binds each IPurchasingItem into an
 * item_user_purchase row through PurchasedItemViewHolder, which holds no fields and lets the
 * adapter look up row views through itemView.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.formatToDecimal
import app.util.getFormattedString
import app.util.getStringRes
import app.fragment.adapter.ItemListAdapter
import app.ui.listeners.RefreshClickListener
import app.data.viewmodel.RewardViewModel
import app.data.viewmodel.StoreViewModel
import app.ads2.ImageLoader
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import kotlinx.android.synthetic.main.activity_user_purchased_products.*
import kotlinx.android.synthetic.main.item_user_purchase.view.*

class UserPurchasedProducts : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_purchased_products)
        btn_close.setOnClickListener(RefreshClickListener(this))
        val storeViewModel = agentProvider.globalViewModelProvider.get(StoreViewModel::class.java)
        val purchasedItems = storeViewModel.purchasedItems
        // Null and empty lists both take the empty path; an unverified user gets the
        // restore-purchases message, and a verified one gets the plain empty text.
        if (purchasedItems.isNullOrEmpty()){
            recycler_view.visibility = View.GONE
            empty_state_panel.visibility = View.VISIBLE
            val rewardViewModel = agentProvider.globalViewModelProvider.get(RewardViewModel::class.java)
            val verified = rewardViewModel.isVerified
            if (!verified){
                empty_state_text.text = R.string.restore_purchases_msg.getStringRes()
            }else{
                empty_state_text.text = R.string.empty_state_text.getStringRes()
            }
        }else{
            recycler_view.adapter = PurchasedProductsAdapter().apply { setItems(purchasedItems) }
        }
    }

    class PurchasedProductsAdapter : ItemListAdapter<PurchasedItemViewHolder, IPurchasingItem>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PurchasedItemViewHolder {
            val view = inflateView(R.layout.item_user_purchase, parent)
            return PurchasedItemViewHolder(view);
        }

        override fun onBindViewHolder(holder: PurchasedItemViewHolder, position: Int) {
            val itemView = holder.itemView
            val item = items[position]
            itemView.title.text = item.iDescription
            // The price is divided by 10 before it is formatted into the _tooman string; for
            // example, an iPrice of 125000 is shown from 12500.
            itemView.desc.text = R.string._tooman.getFormattedString((item.iPrice / 10).formatToDecimal())
            // The icon is cleared when iImageUrl is null or empty, so a recycled row keeps no old
            // image; otherwise iIconUrl is loaded into it.
            if (item.iImageUrl.isNullOrEmpty()){
                itemView.cls_icon.setImageDrawable(null)
            }else {
                val url = item.iIconUrl
                ImageLoader.loadUrl(url, itemView.cls_icon)
            }
        }
    }

    class PurchasedItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
