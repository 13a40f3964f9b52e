/*
 * Handles the spin button on LuckyWheelDialog by disabling the coin button and rotating the wheel
 * to the prize the dialog already holds.
 */
package app.profile.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bluehomestudio.luckywheel.LuckyWheel;

import ir.brilabex.arashana_zarin.R;

public final class SpinWheelClick implements View.OnClickListener {
    public final LuckyWheelDialog owner;

    public SpinWheelClick(LuckyWheelDialog luckyWheelDialog) {
        this.owner = luckyWheelDialog;
    }

    @Override
    public final void onClick(View it) {
        LuckyWheelDialog owner = this.owner;
        ((AppCompatTextView) owner.findViewById(R.id.btn_coin)).setEnabled(false);
        // The button is disabled before rotating, so a second tap cannot start another spin. The
        // target comes from getTargetPrize and is not chosen here.
        LuckyWheel luckyWheel = (LuckyWheel) owner.findViewById(R.id.luckyWheel);
        luckyWheel.rotateWheelTo(owner.getTargetPrize());
    }
}
