/*
 * Click handler on the purchased-products screen that performs back navigation through the
 * OnBackPressedDispatcher. Enabled back callbacks handle it first, with the activity's default
 * back behaviour as the fallback.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import ir.brilabex.zangemadrese.ui.activities.UserPurchasedProducts;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    public final UserPurchasedProducts activity;

    public RefreshClickListener(UserPurchasedProducts activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
