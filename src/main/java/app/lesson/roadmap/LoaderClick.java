/*
 * Adapts a Runnable to a click listener: each click runs the stored loader once, synchronously on
 * the click's thread.
 */
package app.lesson.roadmap;

import android.view.View;

public final class LoaderClick implements View.OnClickListener {
    public final Runnable loader;

    public LoaderClick(Runnable loader) {
        this.loader = loader;
    }
    @Override
    public final void onClick(View view) {
        Runnable runnable = this.loader;
        int i = LessonsFragment.lessonIndex;
        runnable.run();
    }
}
