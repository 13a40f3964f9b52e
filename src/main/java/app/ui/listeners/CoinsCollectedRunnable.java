/*
 * Runs once coins have been collected from a reward source. It dismisses the loading dialog and
 * asks the source's reward view model for the menu under the item's key. It then shows a dialog
 * saying coins were collected, whose confirm button closes it through BottomSheetDismissListener.
 */
package app.ui.listeners;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;

import app.profile.dialogs.LoadingDialog;
import app.ui.dialog.LayoutDialog;
import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;

public final class CoinsCollectedRunnable implements Runnable {
    public final LoadingDialog loadingDialog;
    public final EarnCoinActivity.CoinSourceAdapter rewardSource;
    public final EarnCoinActivity.CoinSource item;
    public final EarnCoinActivity activity;

    @Override
    public final void run() {
        final Dialog loadingDialog;
        final EarnCoinActivity.CoinSourceAdapter rewardSource;
        final EarnCoinActivity.CoinSource item;
        final EarnCoinActivity activity;
        loadingDialog = this.loadingDialog;
        rewardSource = this.rewardSource;
        item = this.item;
        activity = this.activity;
        // The loading dialog is dismissed before anything else, so it closes even if a later step
        // throws.
        loadingDialog.dismiss();
        // getMenu is called with the item's key, and its return value is not used here.
        rewardSource.getRewardViewModel().getMenu(item.getKey());
        LayoutDialog dialog = new LayoutDialog(activity, R.layout.dialog_coins_collected, 0);
        ((AppCompatTextView) dialog.findViewById(ir.brilabex.arashana_zarin.R.id.desc)).setText(AppExtensionsKt.getFormattedString(R.string._you_collected_n_coins, 25));
        ((AppCompatTextView) dialog.findViewById(ir.brilabex.arashana_zarin.R.id.confirm_button)).setOnClickListener(new BottomSheetDismissListener(dialog));
        // show is called only after the text and the click listener are set.
        dialog.show();
    }

    public CoinsCollectedRunnable(LoadingDialog loadingDialog, EarnCoinActivity.CoinSourceAdapter rewardSource, EarnCoinActivity.CoinSource item, EarnCoinActivity activity) {
        this.loadingDialog = loadingDialog;
        this.rewardSource = rewardSource;
        this.item = item;
        this.activity = activity;
    }

}
