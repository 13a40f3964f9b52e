/*
 * Reacts to the payment status of a book purchase in one of three ways. On success it dismisses
 * the progress dialog, runs the activity's pending runnable and records the purchase with
 * PurchaseTracker and PurchaseEvent. When the payment fails and the system is neither a
 * ZarinpalPaymentSystem nor a market store, it forces ZarinPal and posts PurchaseButtonRunnable2.
 * On any other failure it dismisses the dialog, shows the error and tracks the failed purchase.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.ads2.PurchaseTracker;
import app.payment.PaymentHandler;
import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.book.BookDetails;
import ir.brilabex.zangemadrese.payment.ZarinpalPaymentSystem;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;

public final class PaymentResultObserver implements androidx.lifecycle.Observer {
    public final PurchaseBookActivity activity;

    @Override
    public final void onChanged(Object o) {
        final PurchaseBookActivity activity;
        activity = this.activity;
        PaymentHandler.Status status = (PaymentHandler.Status) o;
        int defaultCode = PurchaseBookActivity.defaultCode;
        if (status.isSuccess()) {
            // getViewModel returns a Dialog here, which may be null, so it is dismissed only when
            // present.
            final Dialog viewModel = activity.getViewModel();
            if (viewModel != null) {
                viewModel.dismiss();
            }
            // The pending runnable runs before tracking, and it is called without a null check.
            activity.getPendingRunnable().run();
            BookDetails book = activity.getBook();
            if (book != null) {
                PurchaseTracker.INSTANCE.trackPurchase(book, true);
            }
            BookDetails book2 = activity.getBook();
            if (book2 != null) {
                // The event is labelled "Direct" for a ZarinpalPaymentSystem and "GooglePlay" for
                // any other system. A null token is logged as "no-token".
                String paymentType = (activity.getPaymentSystem() instanceof ZarinpalPaymentSystem) ? "Direct" : "GooglePlay";
                String token = status.getToken();
                app.payment.PurchaseEvent.log(paymentType, (token == null) ? "no-token" : token, book2.getSku(), book2.getIPrice());
            }
        }
        else if (!(activity.getPaymentSystem() instanceof ZarinpalPaymentSystem) && !activity.isMarketStore()) {
            Log.d("PaymentSystem", "initializePayment: forcing ZarinPal");
            // If the forced system is a ZarinpalPaymentSystem, a later failure reaches the last
            // branch rather than this one again.
            activity.setupPaymentSystem(true);
            // The runnable is posted to the main handler rather than run inline, so it runs after
            // this callback returns.
            AppExtensionsKt.mainHandler.post(new PurchaseButtonRunnable2(activity));
        }
        else {
            final Dialog viewModel2 = activity.getViewModel();
            if (viewModel2 != null) {
                viewModel2.dismiss();
            }
            Throwable error = status.getError();
            String message;
            if (error == null) {
                message = null;
            }
            else {
                message = error.getMessage();
            }
            // The error's own message is shown when it has one, and the generic try-again string
            // otherwise.
            Toast.makeText(activity, (message == null) ? AppExtensionsKt.getStringRes(R.string.error_try_again) : message, 0).show();
            BookDetails book = activity.getBook();
            if (book != null) {
                PurchaseTracker.INSTANCE.trackPurchase(book, false);
            }
        }
    }

    public PaymentResultObserver(PurchaseBookActivity activity) {
        this.activity = activity;
    }

}
