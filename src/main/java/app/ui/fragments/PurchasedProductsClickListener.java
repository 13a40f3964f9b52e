/*
 * Opens the list of the user's bought products by launching the UserPurchasedProducts activity
 * from the store screen.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.UserPurchasedProducts;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasedProductsClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    public PurchasedProductsClickListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoreFragment storeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(storeFragment, "this$0");
        // requireContext throws if the fragment is detached, so the click must arrive while the
        // store screen is attached; the activity is started on that context rather than through
        // the fragment.
        Context requireContext = storeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        requireContext.startActivity(new Intent(requireContext, UserPurchasedProducts.class));
    }
}
