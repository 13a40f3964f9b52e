/*
 * Starts a purchase from the purchase screen. An unverified user is sent to authentication with
 * the profile phone attached. A verified user gets a loading dialog, reused if one is already
 * showing. The current item, its description, price, a callback URL and the phone are then packed
 * into a map for PaymentHandler.launchPurchase. RewardViewModel comes from the shared global
 * provider, both for the verification check and for the profile.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModel;

import app.payment.PaymentHandler;
import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.RewardViewModel;
import ir.brilabex.zangemadrese.data.model.IPurchasingItem;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.ui.activities.AuthenticateActivity;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final PaymentHandler payment;

    public PurchaseClickListener(PurchaseActivity purchaseActivity, PaymentHandler paymentHandler) {
        this.activity = purchaseActivity;
        this.payment = paymentHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PurchaseActivity this$0 = this.activity;
        PaymentHandler payment = this.payment;
        int defaultCode = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(payment, "$payment");
        ViewModel viewModel = this$0.getAgentProvider().getGlobalViewModelProvider().get(RewardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
        // Verification is checked first, and nothing reaches the payment handler until it passes.
        if (!((RewardViewModel) viewModel).isVerified()) {
            PutProfilePhoneLambda putProfilePhoneLambda = new PutProfilePhoneLambda(this$0);
            Intent intent = new Intent(this$0, AuthenticateActivity.class);
            putProfilePhoneLambda.invoke(intent);
            this$0.startActivity(intent);
        } else {
            Dialog currentDialog = this$0.getViewModel();
            // A new LoadingDialog is created only when the stored dialog is null or not showing.
            // Repeated taps while one is visible therefore do not stack dialogs.
            if ((currentDialog == null || !currentDialog.isShowing() ? 0 : 1) == 0) {
                LoadingDialog loadingDialog = new LoadingDialog(this$0);
                loadingDialog.show();
                this$0.setViewModel(loadingDialog);
            }
            IPurchasingItem item = this$0.getItem();
            // checkNotNull throws if no item is set, so the activity must hold an item before this
            // click reaches the verified branch.
            Intrinsics.checkNotNull(item);
            Pair[] params = new Pair[5];
            params[0] = new Pair<>("product", item);
            // String.valueOf turns a null description into the text "null" rather than throwing.
            String description = String.valueOf(item.getIDescription());
            params[1] = new Pair<>("desc", description);
            // Integer division by 10 drops the remainder: a price of 125005 becomes 12500.
            Long price = item.getIPrice() / 10;
            params[2] = new Pair<>("price", price);
            params[3] = new Pair<>("cb-url", "app://app");
            ViewModel profileModel = this$0.getAgentProvider().getGlobalViewModelProvider().get(RewardViewModel.class);
            Intrinsics.checkNotNullExpressionValue(profileModel, "provider.get(T::class.java)");
            Profile profile = (Profile) ((RewardViewModel) profileModel).getProfile().getValue();
            String mobile;
            if (profile == null || (mobile = profile.getMobile()) == null) {
                // A missing profile or a missing mobile number sends an empty phone string instead
                // of null.
                mobile = "";
            }
            params[4] = new Pair<>("phone", mobile);
            payment.launchPurchase(kotlin.collections.MapsKt.mapOf(params));
        }
    }
}
