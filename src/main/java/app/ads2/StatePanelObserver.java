/*
 * Observes a result and switches a screen between its loading, error and empty state panels, found
 * by id under viewProvider. Each change first hides the loading panel, then shows the error panel
 * for a failed result, shows the empty panel when the caller's emptyIdentifier predicate returns
 * true, or else passes the value to the acceptor callback. No panel is hidden again here, so an
 * error or empty panel made visible stays visible on later changes.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.util.AppExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import ir.brilabex.arashana_zarin.R;

public final class StatePanelObserver implements Observer {
    public final Function1 acceptor;
    public final Function1 emptyIdentifier;
    public final View viewProvider;

    public StatePanelObserver(View viewProvider, Function1 emptyIdentifier, Function1 acceptor) {
        this.viewProvider = viewProvider;
        this.emptyIdentifier = emptyIdentifier;
        this.acceptor = acceptor;
    }

    @Override
    public final void onChanged(Object obj) {
        View viewProvider = this.viewProvider;
        Function1 emptyIdentifier = this.emptyIdentifier;
        Function1 acceptor = this.acceptor;
        Object result = obj;
        Intrinsics.checkNotNullParameter(viewProvider, "$viewProvider");
        Intrinsics.checkNotNullParameter(emptyIdentifier, "$emptyIdentifier");
        Intrinsics.checkNotNullParameter(acceptor, "$acceptor");
        FrameLayout loadingPanel = (FrameLayout) viewProvider.findViewById(R.id.loading_state_panel);
        Intrinsics.checkNotNullExpressionValue(loadingPanel, "viewProvider.loading_state_panel");
        boolean isError = false;
        // 8 is View.GONE; the loading panel is hidden on every update, success or failure.
        loadingPanel.setVisibility(8);
        Intrinsics.checkNotNullExpressionValue(result, "r");
        // A failure gives null.
        Object value = AppExtensionsKt.resultValue(result);
        if (value == null) {
            isError = true;
        }
        // Shows the error panel on failure, the empty panel for empty data, else hands the data on
        if (isError) {
            LinearLayoutCompat errorPanel = (LinearLayoutCompat) viewProvider.findViewById(R.id.error_state_panel);
            Intrinsics.checkNotNullExpressionValue(errorPanel, "viewProvider.error_state_panel");
            // 0 is View.VISIBLE.
            errorPanel.setVisibility(0);
        } else if (((Boolean) emptyIdentifier.invoke(value)).booleanValue()) {
            FrameLayout emptyPanel = (FrameLayout) viewProvider.findViewById(R.id.empty_state_panel);
            Intrinsics.checkNotNullExpressionValue(emptyPanel, "viewProvider.empty_state_panel");
            emptyPanel.setVisibility(0);
        } else {
            // The acceptor only ever receives a non-null value that the predicate judged
            // non-empty.
            acceptor.invoke(value);
        }
    }
}
