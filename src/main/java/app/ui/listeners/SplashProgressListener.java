/*
 * Click handler on the splash screen that shows the progress bar and then runs the activity's
 * navigateRunnable directly on the calling thread. The spinner is therefore made visible before
 * that navigation step starts.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashProgressListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashProgressListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ProgressBar progressBar = (ProgressBar) this$0.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        // 0 is View.VISIBLE.
        progressBar.setVisibility(0);
        this$0.navigateRunnable.run();
    }
}
