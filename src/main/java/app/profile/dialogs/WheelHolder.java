package app.profile.dialogs;

import app.wheel.WheelSpinEndListener;
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;

/**
 * The wheel's reach-target listener: the prize of the spin is handled by WheelSpinEndListener.
 */
public final class WheelHolder implements OnLuckyWheelReachTheTarget {
    public final LuckyWheelDialog owner;

    public WheelHolder(LuckyWheelDialog luckyWheelDialog) {
        this.owner = luckyWheelDialog;
    }

    @Override
    public void onReachTarget() {
        new WheelSpinEndListener(owner).onReachTarget();
    }
}
