/*
 * Adds a product fetched from the server to the end of the purchase list. onChanged unwraps the
 * result with AppExtensionsKt.resultValue and ignores a null response or an empty product list. It
 * takes the first product, gives it a new Offer(0, null) and appends it at position items.size().
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.ui.adapter.PurchaseAdapter;
import app.util.AppExtensionsKt;
import ir.brilabex.zangemadrese.data.model.Offer;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import ir.brilabex.zangemadrese.data.remote.ProductsResponse;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseProductsObserver implements Observer {
    public final PurchaseAdapter binding;

    public PurchaseProductsObserver(PurchaseAdapter purchaseBinding) {
        this.binding = purchaseBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PurchaseAdapter purchaseBinding = this.binding;
        Object result = obj;
        int i = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(purchaseBinding, "$this_apply");
        Intrinsics.checkNotNullExpressionValue(result, "r");
        ProductsResponse productsResponse = (ProductsResponse) AppExtensionsKt.resultValue(result);
        if (productsResponse != null) {
            List<RemoteProduct> products = productsResponse.getProducts();
            if (products == null || products.isEmpty()) {
                return;
            }
            // Only the first product is used; for example, with three returned products the other
            // two are dropped.
            RemoteProduct remoteProduct = products.get(0);
            remoteProduct.setOffer(new Offer(0, null));
            // Passing the current items.size() as the position places the product after all
            // existing entries.
            purchaseBinding.addItem(remoteProduct, purchaseBinding.items.size(), true);
        }
    }
}
