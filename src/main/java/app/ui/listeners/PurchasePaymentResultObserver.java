/*
 * Reacts to each payment Status posted for PurchaseActivity. On success it closes the dialog
 * returned by getViewModel, runs the pending runnable, tracks the purchase and logs a
 * PurchaseEvent. On a failure from a system other than ZarinpalPaymentSystem, outside market-store
 * mode, it calls setupPaymentSystem(true) and retries. Any other failure closes the dialog, shows
 * a toast and tracks the purchase as failed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.payment.PaymentHandler;
import app.ads2.PurchaseTracker;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.IPurchasingItem;
import ir.brilabex.zangemadrese.payment.ZarinpalPaymentSystem;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class PurchasePaymentResultObserver implements Observer {
    public final PurchaseActivity activity;

    public PurchasePaymentResultObserver(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PurchaseActivity purchaseActivity = this.activity;
        PaymentHandler.Status purchaseStatus = (PaymentHandler.Status) obj;
        int i = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
        if (purchaseStatus.isSuccess()) {
            Dialog dialog = purchaseActivity.getViewModel();
            if (dialog != null) {
                dialog.dismiss();
            }
            // Runs whatever action the activity stored for a completed payment, before tracking.
            // Both item reads below skip tracking and logging when no item is set, but this action
            // has already run.
            purchaseActivity.getPendingRunnable().run();
            IPurchasingItem item = purchaseActivity.getItem();
            if (item != null) {
                PurchaseTracker.INSTANCE.trackPurchase(item, true);
            }
            IPurchasingItem item2 = purchaseActivity.getItem();
            if (item2 != null) {
                // The label is "Direct" for a ZarinpalPaymentSystem and "GooglePlay" otherwise. A
                // missing token is logged as "no-token".
                String str = purchaseActivity.getPaymentSystem() instanceof ZarinpalPaymentSystem ? "Direct" : "GooglePlay";
                String str2 = purchaseStatus.getToken();
                if (str2 == null) {
                    str2 = "no-token";
                }
                app.payment.PurchaseEvent.log(str, str2, item2.getSku(), item2.getIPrice());
                return;
            }
            return;
        }
        // Retry branch: this failure is not shown to the user, the dialog stays open, and the
        // purchase restarts through PurchaseButtonRunnable after setupPaymentSystem(true).
        if (!(purchaseActivity.getPaymentSystem() instanceof ZarinpalPaymentSystem) && !purchaseActivity.isMarketStore()) {
            Log.d("PaymentSystem", "initializePayment: forcing ZarinPal");
            purchaseActivity.setupPaymentSystem(true);
            // Posting lets this dispatch return before the purchase button logic runs again with
            // the new payment system.
            AppExtensionsKt.mainHandler.post(new PurchaseButtonRunnable(purchaseActivity));
            return;
        }
        Dialog dialog2 = purchaseActivity.getViewModel();
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        Throwable th = purchaseStatus.getError();
        // A null error or a null message falls back to the error_try_again string.
        String message = th == null ? null : th.getMessage();
        if (message == null) {
            message = AppExtensionsKt.getStringRes(R.string.error_try_again);
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(purchaseActivity, message, 0).show();
        IPurchasingItem item3 = purchaseActivity.getItem();
        if (item3 != null) {
            PurchaseTracker.INSTANCE.trackPurchase(item3, false);
        }
    }
}
