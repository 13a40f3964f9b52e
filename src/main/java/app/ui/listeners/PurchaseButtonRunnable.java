/*
 * Runnable that clicks the purchase text view in code. Running it triggers that view's click
 * listener as though the user had tapped it.
 */
package app.ui.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseButtonRunnable implements Runnable {
    public final PurchaseActivity activity;

    public PurchaseButtonRunnable(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PurchaseActivity this$0 = this.activity;
        int defaultCode = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((AppCompatTextView) this$0.findViewById(R.id.purchase)).callOnClick();
    }
}
