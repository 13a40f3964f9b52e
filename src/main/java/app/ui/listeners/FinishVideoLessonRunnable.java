/*
 * Runnable that finishes the captured video lesson activity when run, so closing the screen can be
 * handed to code that schedules or posts Runnables.
 */
package app.ui.listeners;

import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishVideoLessonRunnable implements Runnable {
    public final VideoLessonActivity activity;

    public FinishVideoLessonRunnable(VideoLessonActivity videoLessonActivity) {
        this.activity = videoLessonActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoLessonActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
