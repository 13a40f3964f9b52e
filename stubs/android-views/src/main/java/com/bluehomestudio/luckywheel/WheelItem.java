package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

/** Stand-in for the LuckyWheel library's slice: its colour, icon and text. */
public class WheelItem {
    public int color;
    public Bitmap bitmap;
    public String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
