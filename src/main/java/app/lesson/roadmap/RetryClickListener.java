/*
 * Click listener that invokes the wrapped no-argument Kotlin function on each click and discards
 * its Unit result, so a Kotlin lambda can act as a View.OnClickListener.
 */
package app.lesson.roadmap;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements View.OnClickListener {
    public final Function0<Unit> retryAction;

    public RetryClickListener(Function0<Unit> retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> action = this.retryAction;
        action.invoke();
    }
}
