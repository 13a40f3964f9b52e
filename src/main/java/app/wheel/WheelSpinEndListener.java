/*
 * Handles the end of a spin for a LuckyWheelDialog. It disables the wheel view and looks up the
 * prize from the dialog's prize values. It schedules EarnCoinDialogRunnable on the shared main
 * handler. Then it branches on the coin amount: nothing won shows a toast. A win streams a sound
 * with a new ExoPlayer, shows a coins-collected LayoutDialog and passes the amount to
 * RewardViewModel. Through the EarnCoinDelegate cast, the same dialog object supplies the activity
 * and context.
 */
package app.wheel;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;


import app.profile.dialogs.LuckyWheelDialog;
import app.data.viewmodel.RewardViewModel;
import app.ui.dialog.LayoutDialog;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.EarnCoinDelegate;
import app.ui.listeners.EarnCoinDialogRunnable;
import app.util.AppExtensionsKt;

// When the wheel stops: shows the won coins, plays the coin sound and reports the reward.
// The LuckyWheel's reach-target listener (WheelHolder) runs it.
public class WheelSpinEndListener implements OnLuckyWheelReachTheTarget {

    public final LuckyWheelDialog dialog;

    public WheelSpinEndListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReachTarget() {
            LuckyWheelDialog dialog = this.dialog;
            FrameLayout luckyWheel = (LuckyWheel) dialog.findViewById(ir.brilabex.arashana_zarin.R.id.luckyWheel);
            // Disabling the view blocks any further spin of this wheel.
            luckyWheel.setEnabled(false);
            // The target prize is 1-based, so target 3 reads prizeValues[2].
            int coins = dialog.getPrizeValues()[dialog.getTargetPrize() - 1];
            Log.d("RoundLuck", "target: " + dialog.getTargetPrize() + ", cions: " + coins);
            // The same dialog is cast to EarnCoinDelegate; its activity and context drive the
            // steps below.
            EarnCoinDelegate earnCoinDialog = (EarnCoinDelegate) dialog;
            Handler handler = AppExtensionsKt.mainHandler;
            EarnCoinActivity activity = earnCoinDialog.activity;
            // Posted one second later whatever the outcome, so the follow-up runs for wins and
            // losses alike.
            handler.postDelayed(new EarnCoinDialogRunnable(dialog, activity), 1000L);
            // Treats zero and negative amounts alike as no win.
            if (coins <= 0) {
                Toast.makeText(earnCoinDialog.activity,
                        "\u0645\u062a\u0627\u0633\u0641\u06cc\u0645! \u0633\u06a9\u0647 \u0627\u06cc\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u06a9\u0631\u062f\u06cc\u062f",
                        Toast.LENGTH_SHORT).show();
            } else {
                Context context = earnCoinDialog.getContext();
                // Builds a new player for each win and starts playback as soon as preparation
                // finishes.
                SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
                player.setMediaItem(MediaItem.fromUri("http://cp.example/Portals/0/koodak/seda/coinvoice.mp3"));
                player.prepare();
                player.setPlayWhenReady(true);
                // Opens a separate dialog on the activity showing the formatted coin count, with a
                // button that dismisses it.
                LayoutDialog coinsDialog = new LayoutDialog(earnCoinDialog.activity, R.layout.dialog_coins_collected, 0);
                ((AppCompatTextView) coinsDialog.findViewById(ir.brilabex.arashana_zarin.R.id.desc))
                        .setText(AppExtensionsKt.getFormattedString(R.string._you_collected_n_coins, Integer.valueOf(coins)));
                ((AppCompatTextView) coinsDialog.findViewById(ir.brilabex.arashana_zarin.R.id.confirm_button))
                        .setOnClickListener(new DialogDismissClickListener(coinsDialog));
                coinsDialog.show();
                // Reports the win as "g" plus the amount, so 50 coins sends "g50".
                ViewModel viewModel = earnCoinDialog.activity.boundLazy.getValue().get(RewardViewModel.class);
                ((RewardViewModel) viewModel).getMenu("g" + coins);
            }
    }
}
