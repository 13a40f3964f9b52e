package com.bluehomestudio.luckywheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the LuckyWheel library's view (not served): a {@link WheelView} with a pointer at
 * the top. rotateWheelTo spins to the given 1-based slice; one spin at a time.
 */
public class LuckyWheel extends FrameLayout {
    private final WheelView wheelView;
    private int target = -1;
    private boolean isRotate = false;

    public LuckyWheel(Context context) {
        this(context, null);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView arrow = new TextView(context);
        arrow.setText("\u25BC");
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        wheelView.setOnFinishRotation(() -> isRotate = false);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        wheelView.addWheelItems(wheelItems);
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        wheelView.setWheelListener(listener);
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getTarget() {
        return target;
    }

    public boolean isRotating() {
        return isRotate;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void rotateWheelTo(int number) {
        if (isRotate) return;
        isRotate = true;
        wheelView.rotateWheelTo(number);
    }
}
