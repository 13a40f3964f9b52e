/*
 * Click listener that runs the wrapped Runnable on each click, ignoring which view was clicked.
 */
package app.lesson.roadmap;

import android.view.View;

public final class LoaderClickListener implements View.OnClickListener {
    public final Runnable loader;

    public LoaderClickListener(Runnable runnable) {
        this.loader = runnable;
    }

    @Override
    public final void onClick(View view) {
        Runnable runnable = this.loader;
        runnable.run();
    }
}
