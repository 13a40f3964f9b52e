/*
 * Brings every product in a section adapter into line with the store's purchase state, then
 * redraws the list.
 */
package app.ui.fragments;

import android.util.Log;

import app.fragment.adapter.ItemListAdapter;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePurchasedRunnable implements Runnable {
    public final ItemListAdapter adapter;
    /**
     * Index of the clicked product; it only decides which row is logged.
     */
    public final int position;
    public final StoreFragment fragment;

    public UpdatePurchasedRunnable(ItemListAdapter itemListAdapter, int position, StoreFragment storeFragment) {
        this.adapter = itemListAdapter;
        this.position = position;
        this.fragment = storeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ItemListAdapter itemListAdapter = this.adapter;
        int clickedPosition = this.position;
        StoreFragment storeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(itemListAdapter, "$adapter");
        Intrinsics.checkNotNullParameter(storeFragment, "this$0");
        // Refresh the purchased flag of every product, then redraw the list
        int itemCount = itemListAdapter.getItemCount();
        // An empty adapter skips the loop but still gets notifyDataSetChanged; the do-while
        // depends on this check so that it never reads item 0 of an empty list.
        if (itemCount > 0) {
            int index = 0;
            do {
                RemoteProduct remoteProduct = (RemoteProduct) itemListAdapter.getItem(index);
                // For the clicked row, position 2 for example, the name and purchase state are
                // logged under the StoreFragment tag before its flag is set.
                if (index == clickedPosition) {
                    StringBuilder message = new StringBuilder("handleClickListener: ");
                    message.append(remoteProduct.getName());
                    message.append(" isPurchased?? ");
                    message.append(storeFragment.getStoreViewModel().isProductPurchased(remoteProduct));
                    Log.d("StoreFragment", message.toString());
                }
                remoteProduct.setPurchased(storeFragment.getStoreViewModel().isProductPurchased(remoteProduct));
                index++;
            } while (index < itemCount);
        }
        // notifyDataSetChanged rebinds all rows, since any of the flags may have changed.
        itemListAdapter.notifyDataSetChanged();
    }
}
