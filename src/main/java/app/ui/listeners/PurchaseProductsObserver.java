package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.client.core.databinding.PurchaseBinding;
import ir.brilabex.zangemadrese.data.model.Offer;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import ir.brilabex.zangemadrese.data.remote.ProductsResponse;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.adapter.ItemListAdapter;

import java.util.List;

public final class PurchaseProductsObserver implements Observer {
    public final PurchaseBinding binding;

    public PurchaseProductsObserver(PurchaseBinding purchaseBinding) {
        this.binding = purchaseBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PurchaseBinding purchaseBinding = this.binding;
        Result result = (Result) obj;
        int i = PurchaseActivity.defaultCode;
        Intrinsics.e(purchaseBinding, "$this_apply");
        Intrinsics.d(result, "r");
        ProductsResponse productsResponse = (ProductsResponse) (result.b instanceof Result.Failure ? null : result.b);
        if (productsResponse != null) {
            List<RemoteProduct> products = productsResponse.getProducts();
            // A failed request, a null list or an empty list leaves the binding untouched.
            if (products == null || products.isEmpty()) {
                return;
            }
            // Only the first product is shown, and its offer is replaced with a fresh Offer before
            // binding.
            RemoteProduct remoteProduct = products.get(0);
            remoteProduct.setOffer(new Offer(0, null, 2, null));
            ItemListAdapter.bindProduct(purchaseBinding, remoteProduct, 0, false, 6, null);
        }
    }
}
