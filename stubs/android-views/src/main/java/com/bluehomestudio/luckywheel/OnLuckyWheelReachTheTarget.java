package com.bluehomestudio.luckywheel;

/** Stand-in for the LuckyWheel library's listener: called when a spin stops on its target. */
public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
