/*
 * Click listener that runs the wrapped Runnable each time its view is clicked, ignoring which view
 * it was.
 */
package app.lesson.roadmap;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final Runnable loader;

    public ReloadClickListener(Runnable runnable) {
        this.loader = runnable;
    }

    @Override
    public final void onClick(View view) {
        Runnable runnable = this.loader;
        runnable.run();
    }
}
