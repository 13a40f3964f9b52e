/*
 * Puts the language shortcuts screen into its loading state by showing the loading panel and
 * hiding the error and empty panels. It then requests the content for the road map item's id and
 * observes the result with a LoadingStateObserver.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity;

public final class LanguageLoadingRunnable implements Runnable {

    public final LanguageShortcutsActivity activity;

    @Override
    public final void run() {
        final LanguageShortcutsActivity activity;
        activity = this.activity;
        int defaultCode = LanguageShortcutsActivity.DEFAULT_CODE;
        FrameLayout loadingPanel = activity.findViewById(R.id.loading_state_panel);
        // The panels are switched before the request, so the loading panel is visible while the
        // content loads.
        loadingPanel.setVisibility(View.VISIBLE);
        LinearLayoutCompat errorPanel = activity.findViewById(R.id.error_state_panel);
        errorPanel.setVisibility(View.GONE);
        FrameLayout emptyPanel = activity.findViewById(R.id.empty_state_panel);
        emptyPanel.setVisibility(View.GONE);
        // The observer is tied to the activity's lifecycle, so updates stop once the activity is
        // destroyed.
        activity.getViewModel().getContent(activity.getRoadMapItem().getId()).observe(activity, new LoadingStateObserver(activity));
    }

    public LanguageLoadingRunnable(LanguageShortcutsActivity activity) {
        this.activity = activity;
    }

}
