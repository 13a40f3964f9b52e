/*
 * Starts a book purchase on click. Users not yet verified in the global RewardViewModel are sent
 * to AuthenticateActivity instead, with the intent filled by PutBookProfilePhoneLambda. Verified
 * users first get a loading dialog, which is created only if none is showing and is stored back on
 * the activity. A five-entry map with the book, its description, price, a callback URL and the
 * profile's phone then goes to PaymentHandler.launchPurchase.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.model.book.BookDetails;
import ir.brilabex.zangemadrese.ui.activities.AuthenticateActivity;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;
import app.payment.PaymentHandler;
import app.data.viewmodel.RewardViewModel;
import app.profile.dialogs.LoadingDialog;

public final class PaymentClickListener implements View.OnClickListener{

    public final PurchaseBookActivity activity;
    public final PaymentHandler payment;

    public PaymentClickListener(PurchaseBookActivity activity, PaymentHandler payment) {
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    public void onClick(View view) {
        PurchaseBookActivity activity = this.activity;
        PaymentHandler payment = this.payment;
        int defaultCode = PurchaseBookActivity.defaultCode;
        if (!((RewardViewModel) activity.getAgentProvider().getGlobalViewModelProvider().get(RewardViewModel.class)).isVerified()) {
            PutBookProfilePhoneLambda putBookProfilePhoneLambda = new PutBookProfilePhoneLambda(activity);
            Intent intent = new Intent(activity, AuthenticateActivity.class);
            // The lambda fills the intent before it is started; nothing here waits for a result.
            putBookProfilePhoneLambda.invoke(intent);
            activity.startActivity(intent);
        } else {
            Dialog dialog = activity.getViewModel();
            // Reusing a dialog that is already showing keeps repeated taps from stacking loading
            // dialogs.
            if (dialog == null || !dialog.isShowing()) {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                activity.setViewModel(loadingDialog);
            }
            BookDetails product = activity.getBook();
            kotlin.Pair[] pairs = new kotlin.Pair[5];
            pairs[0] = new kotlin.Pair<>("product", product);
            String desc = String.valueOf(product.getIDescription());
            pairs[1] = new kotlin.Pair<>("desc", desc);
            // Integer division by ten drops the last digit: an IPrice of 125000 becomes 12500, and
            // 12345 becomes 1234.
            pairs[2] = new kotlin.Pair<>("price", Long.valueOf(product.getIPrice() / 10));
            pairs[3] = new kotlin.Pair<>("cb-url", "book://book");
            Profile profile = (Profile) ((RewardViewModel) activity.getAgentProvider().getGlobalViewModelProvider().get(RewardViewModel.class)).getProfile().getValue();
            // A missing profile or mobile number is sent as an empty phone string rather than
            // null.
            String mobile = profile != null ? profile.getMobile() : null;
            if (mobile == null) {
                mobile = "";
            }
            pairs[4] = new kotlin.Pair<>("phone", mobile);
            payment.launchPurchase(kotlin.collections.MapsKt.mapOf(pairs));
        }
    }


}
