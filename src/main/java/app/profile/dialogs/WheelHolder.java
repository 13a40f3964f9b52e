package app.profile.dialogs;

import app.wheel.WheelCallback;

/**
 * Keeps only a reference to the wheel dialog and adds no methods.
 */
public final class WheelHolder implements WheelCallback {
    public final LuckyWheelDialog owner;

    public WheelHolder(LuckyWheelDialog luckyWheelDialog) {
        this.owner = luckyWheelDialog;
    }
}
