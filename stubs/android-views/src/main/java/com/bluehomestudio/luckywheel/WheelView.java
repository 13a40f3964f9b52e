package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LuckyWheel library's wheel: draws one slice per item (colour and text) and
 * turns so that the target slice (1-based) stops under the pointer at the top, then tells the
 * reach-target listener.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<WheelItem> items = new ArrayList<>();
    private OnLuckyWheelReachTheTarget reachTheTarget;
    private Runnable onFinishRotation;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items = wheelItems;
        invalidate();
    }

    public List<WheelItem> getWheelItems() {
        return items;
    }

    public void setWheelListener(OnLuckyWheelReachTheTarget listener) {
        reachTheTarget = listener;
    }

    void setOnFinishRotation(Runnable onFinishRotation) {
        this.onFinishRotation = onFinishRotation;
    }

    /** The angle that puts the centre of slice number (1-based) under the pointer at 270 degrees. */
    float targetAngle(int number) {
        int size = 360 / items.size();
        return 270 - size * (number - 1) - size / 2f;
    }

    public void rotateWheelTo(int number) {
        setRotation(0);
        animate().setInterpolator(new DecelerateInterpolator()).setDuration(9000)
                .rotation(360 * 15 + targetAngle(number))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        if (reachTheTarget != null) reachTheTarget.onReachTarget();
                        if (onFinishRotation != null) onFinishRotation.run();
                    }
                }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        paint.setTextSize(radius / 8);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            paint.setColor(item.color);
            canvas.drawArc(bounds, i * sweep, sweep, true, paint);
            double middle = Math.toRadians(i * sweep + sweep / 2);
            float tx = (float) (cx + radius * 0.65 * Math.cos(middle));
            float ty = (float) (cy + radius * 0.65 * Math.sin(middle));
            if (item.bitmap != null)
                canvas.drawBitmap(item.bitmap, tx - item.bitmap.getWidth() / 2f, ty - item.bitmap.getHeight(), null);
            if (item.text != null) {
                paint.setColor(0xFFFFFFFF);
                canvas.drawText(item.text, tx, ty + paint.getTextSize(), paint);
            }
        }
    }
}
