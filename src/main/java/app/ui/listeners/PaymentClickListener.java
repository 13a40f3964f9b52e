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

/**
 * Starts a book purchase, or sends the user to authenticate first when not verified.
 */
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
        if (!((RewardViewModel) activity.getAgentProvider().b().a(RewardViewModel.class)).isVerified()) {
            PutBookProfilePhoneLambda putBookProfilePhoneLambda = new PutBookProfilePhoneLambda(activity);
            Intent intent = new Intent(activity, AuthenticateActivity.class);
            // The lambda fills the intent's extras before the activity is started.
            putBookProfilePhoneLambda.invoke(intent);
            activity.startActivity(intent);
        } else {
            Dialog dialog = activity.loadingDialog;
            // A new loading dialog is created only when none is showing, so repeated taps do not
            // stack dialogs.
            if (dialog == null || !dialog.isShowing()) {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                activity.loadingDialog = loadingDialog;
            }
            BookDetails product = activity.getBook();
            d.k_2[] pairs = new d.k_2[5];
            pairs[0] = new d.k_2<>("product", product);
            // String.valueOf turns a null description into the text "null".
            String desc = String.valueOf(product.getIDescription());
            pairs[1] = new d.k_2<>("desc", desc);
            // Integer division drops the remainder, for example 125005 becomes 12500.
            pairs[2] = new d.k_2<>("price", Long.valueOf(product.getIPrice() / 10));
            pairs[3] = new d.k_2<>("cb-url", "book://book");
            Profile profile = (Profile) ((RewardViewModel) activity.getAgentProvider().b().a(RewardViewModel.class)).getProfile().d();
            String mobile = profile != null ? profile.getMobile() : null;
            // A missing profile or mobile is sent as an empty phone string.
            if (mobile == null) {
                mobile = "";
            }
            pairs[4] = new d.k_2<>("phone", mobile);
            payment.launchPurchase(d.u.g_2.B(pairs));
        }
    }


}
