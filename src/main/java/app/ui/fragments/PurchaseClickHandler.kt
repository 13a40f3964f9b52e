/*
 * Opens PurchaseActivity when a store product is tapped, passing the section and the product as
 * intent extras. The intent is launched through a bucket from BucketRegistry, not started
 * directly, so that the bucket's attached callback can post UpdatePurchasedRunnable for the tapped
 * row.
 */
package app.ui.fragments

import android.content.Intent
import app.cache.BucketRegistry
import app.fragment.adapter.ItemListAdapter
import app.util.mainHandler
import ir.brilabex.zangemadrese.data.model.RemoteProduct
import ir.brilabex.zangemadrese.data.model.StoreSection
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity

class PurchaseClickHandler(
    val storeFragment: StoreFragment,
    val storeFlow: ItemListAdapter<*, *>,
    val section: StoreSection
) : (RemoteProduct, Int) -> Unit {
    override fun invoke(item: RemoteProduct, position: Int) {
        // The callback ignores its three arguments and only posts, through mainHandler, a refresh
        // of the adapter row at this position.
        val bucket = BucketRegistry.createBucket(storeFragment.requireContext()).attach { _, _, _ ->
            mainHandler.post(UpdatePurchasedRunnable(storeFlow, position, storeFragment))
        }
        val intent = Intent(
            storeFragment.requireContext(),
            PurchaseActivity::class.java
        )
        // Add extras to the intent before launching
        intent.putExtra("section", section)
        intent.putExtra("product", item)
        bucket.launch(intent)
    }
}
