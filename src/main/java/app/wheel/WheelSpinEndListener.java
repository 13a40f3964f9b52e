package app.wheel;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.WheelView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;

import k.f.b.c.c1;
import k.f.b.c.z1;

import app.profile.dialogs.LuckyWheelDialog;
import app.profile.dialogs.WheelHolder;
import app.data.viewmodel.RewardViewModel;
import app.ui.dialog.LayoutDialog;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.EarnCoinDelegate;
import app.ui.listeners.EarnCoinDialogRunnable;
import app.util.AppExtensionsKt;

// When the wheel stops: shows the won coins, plays the coin sound and reports the reward.
public class WheelSpinEndListener implements Animator.AnimatorListener{
    public final WheelView wheel ;
    public WheelSpinEndListener(WheelView wheel){
        this.wheel = wheel;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When wheel.k is set, it must be a WheelHolder, or the cast throws.
        if(wheel.k != null){
            LuckyWheelDialog dialog = ((WheelHolder) wheel.k).dialog;
            // The view must be a LuckyWheel, or the cast throws.
            FrameLayout luckyWheel = (LuckyWheel) dialog.findViewById(ir.brilabex.arashana_zarin.R.id.luckyWheel);
            // The wheel is disabled once a result is handled.
            luckyWheel.setEnabled(false);
            // target is 1-based: target 1 reads coins[0], and target 0 or past the array length
            // throws.
            int coins = dialog.coins[dialog.target - 1];
            Log.d("RoundLuck", "target: " + dialog.target + ", cions: " + coins);
            EarnCoinDelegate earnCoinDialog = (EarnCoinDelegate) dialog;
            Handler handler = AppExtensionsKt.handler;
            EarnCoinActivity activity = earnCoinDialog.activity;
            // This runs one second later whatever the prize, including zero.
            handler.postDelayed(new EarnCoinDialogRunnable(dialog, activity), 1000L);
            // A zero or negative prize shows only the toast: no sound, no dialog and no reward
            // submitted.
            if (coins <= 0) {
                Toast.makeText(earnCoinDialog.activity,
                        "\u0645\u062a\u0627\u0633\u0641\u06cc\u0645! \u0633\u06a9\u0647 \u0627\u06cc\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u06a9\u0631\u062f\u06cc\u062f",
                        Toast.LENGTH_SHORT).show();
            } else {
                Context context = earnCoinDialog.getContext();
                // A new player is built for every winning spin.
                z1 player = new z1.b(context).a();
                player.k(c1.b("http://cp.example/Portals/0/koodak/seda/coinvoice.mp3"));
                player.e();
                player.A(true);
                LayoutDialog coinsDialog = new LayoutDialog(earnCoinDialog.activity, R.layout.dialog_coins_collected, 0);
                ((AppCompatTextView) coinsDialog.findViewById(ir.brilabex.arashana_zarin.R.id.desc))
                        .setText(AppExtensionsKt.getString(R.string._you_collected_n_coins, Integer.valueOf(coins)));
                ((AppCompatTextView) coinsDialog.findViewById(ir.brilabex.arashana_zarin.R.id.confirm_button))
                        .setOnClickListener(new DialogDismissClickListener(coinsDialog));
                coinsDialog.show();
                // The reward is sent as "g" plus the count, so 50 coins sends "g50".
                ViewModel viewModel = earnCoinDialog.activity.getViewModelHolder().getProvider().get(RewardViewModel.class);
                ((RewardViewModel) viewModel).submitReward("g" + coins);
            }
        }

        // This runs even when wheel.k is null, resetting e on every spin end.
        if (wheel.l != null) {
            ((LuckyWheel) wheel.l).e = false;
        }
        wheel.clearAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
