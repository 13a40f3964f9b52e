/*
 * Decides what a tap on the quiz review screen does before an online quiz query runs. If the
 * intent's "online-quiz-activated" extra is false, the starter value of the tap track picks a
 * gate. Starter 5 requires the product of menu "2935" to be bought, starter 1 asks the user to
 * spend 3 coins or offers to earn some, and any other starter activates the quiz directly. If the
 * extra reads true afterwards, a token is taken and QuizReviewQueryAction runs behind a loading
 * dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.RewardViewModel;
import app.data.viewmodel.StoreViewModel;
import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.CompetitionsDataModel;
import ir.brilabex.zangemadrese.data.model.IPurchasingItem;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;

import java.util.Iterator;
import java.util.Objects;

public final class QuizReviewClickListener implements View.OnClickListener {

    public final QuizReviewActivity activity;

    @Override
    public final void onClick(final android.view.View v) {
        final QuizReviewActivity activity;
        activity = this.activity;
        // The extra is read again after the switch, so whether the query starts depends on its
        // value at that point, not on this first read.
        final boolean onlineQuizActivated = activity.getIntent().getBooleanExtra("online-quiz-activated", false);
        if (!onlineQuizActivated) {
            switch (activity.getUserTapTrack().getStarter()) {
                case 5: {
                    final StoreViewModel storeViewModel = (StoreViewModel) activity.getAgentProvider().getGlobalViewModelProvider().get(StoreViewModel.class);
                    // the product of menu 2935 has to be bought before the quiz starts
                    boolean purchased = false;
                    // If no product exists for menu "2935", purchased stays false and the lookup
                    // below returns null, so the tap does nothing.
                    if (storeViewModel.findProductByMenuId("2935") != null) {
                        final Iterator<IPurchasingItem> iterator = storeViewModel.getPurchasedItems().iterator();
                        while (iterator.hasNext()) {
                            IPurchasingItem purchasingItem = iterator.next();
                            // Only RemoteProduct entries are checked, and any other
                            // IPurchasingItem is skipped.
                            if (purchasingItem instanceof RemoteProduct && Objects.equals(((RemoteProduct) purchasingItem).getMenuId(), "2935")) {
                                purchased = true;
                                break;
                            }
                        }
                    }
                    if (!purchased) {
                        final RemoteProduct product = storeViewModel.findProductByMenuId("2935");
                        if (product == null) {
                            return;
                        }
                        // A product that has not been bought opens PurchaseActivity for it and
                        // returns, so the quiz does not start on this tap.
                        final ProductIntentInitializer productIntentInitializer = new ProductIntentInitializer(product);
                        final Intent intent = new Intent(activity, PurchaseActivity.class);
                        productIntentInitializer.invoke(intent);
                        activity.startActivity(intent);
                        return;
                    }
                    // Once the product is bought, the quiz is activated and control falls through
                    // to the token check below.
                    activity.setOnlineQuizActivated(true);
                    break;
                }
                case 1: {
                    final RewardViewModel rewardViewModel = (RewardViewModel) activity.getAgentProvider().getGlobalViewModelProvider().get(RewardViewModel.class);
                    // When hasCoins(3) is true, the user confirms spending: OK runs
                    // QuizReviewPositiveClickListener, the neutral button opens the earn-coin
                    // screen, and cancel just closes the dialog.
                    if (rewardViewModel.hasCoins(3)) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        // dialog message
                        builder.setMessage(AppExtensionsKt.getFormattedString(R.string._amount_of_coins_will_be_consumed, 3));
                        androidx.appcompat.app.AlertDialog.Builder withCancel = builder.setNegativeButton(R.string.cancel, null);
                        withCancel.setNeutralButton(R.string.earn_coin, new QuizReviewEarnCoinDialogListener(activity));
                        withCancel.setPositiveButton(R.string.ok, new QuizReviewPositiveClickListener(activity, rewardViewModel)).show();
                        // This returns without reaching the query below, and what follows OK is
                        // handled by QuizReviewPositiveClickListener.
                        return;
                    }
                    // Without the coins, OK opens the earn-coin screen and cancel goes to
                    // QuizReviewDismissListener.instance.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    builder.setMessage(R.string.no_coins);
                    builder.setPositiveButton(R.string.ok, new QuizReviewEarnCoinClickListener(activity)).setNegativeButton(R.string.cancel, QuizReviewDismissListener.instance).show();
                    return;
                }
                default: {
                    activity.setOnlineQuizActivated(true);
                    break;
                }
            }
        }
        if (activity.getIntent().getBooleanExtra("online-quiz-activated", false)) {
            UserCompetition userCompetition = activity.getUserTapTrack().getUserCompetition();
            String token;
            if (userCompetition == null) {
                token = null;
            }
            else {
                token = userCompetition.getToken();
            }
            // The user competition's token comes first and the competition's token is the
            // fallback. With neither, the tap ends without a query.
            if (token == null) {
                String competitionToken = null;
                final CompetitionsDataModel competition = activity.getUserTapTrack().getCompetition();
                if (competition != null) {
                    competitionToken = competition.getToken();
                }
                if (competitionToken == null) {
                    return;
                }
                token = competitionToken;
            }
            // The query action gets the chosen token and runs behind the loading dialog.
            LoadingDialog.showLoadingDialog(activity, new QuizReviewQueryAction(activity, token));
        }
    }

    public QuizReviewClickListener(QuizReviewActivity activity) {
        this.activity = activity;
    }
}
