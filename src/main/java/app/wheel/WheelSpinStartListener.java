/*
 * Chains a second wheel animation after the first. When the first animation ends, it computes the
 * final angle for a slot index. It then starts a nine-second decelerating rotation and attaches
 * WheelSpinEndListener.
 */
package app.wheel;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.bluehomestudio.luckywheel.WheelView;

public class WheelSpinStartListener implements Animator.AnimatorListener{

    public final WheelView wheel ;
    public final int index;

    public WheelSpinStartListener(WheelView wheel,int index){
        this.wheel = wheel;
        this.index = index;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Integer division: with 8 entries each slice is 45 degrees. An empty collection throws
        // ArithmeticException.
        int size = 360 / wheel.j.size();
        // For index 2 of 8: 270 - 90 + 22 = 202 degrees.
        float startAngle = ((270 - (size * index )) + size / 2);
        wheel.animate().setInterpolator(new DecelerateInterpolator())
                .setDuration(9000)
                .rotation(startAngle + 360 *         15)
                .setListener(new WheelSpinEndListener(wheel))
                .start();
        wheel.clearAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
