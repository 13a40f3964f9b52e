package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import d.x.b.l_2;
import d.x.c.j_2;
import h.r.v;
import ir.brilabex.arashana_zarin.R;

/**
 * Turns a result into one of three outcomes: the error panel, the empty panel, or the data passed
 * to acceptor.
 */
public final class StatePanelObserver implements v {
    public final l_2 acceptor;
    public final l_2 emptyIdentifier;
    public final View viewProvider;

    public StatePanelObserver(View viewProvider, l_2 emptyIdentifier, l_2 acceptor) {
        this.viewProvider = viewProvider;
        this.emptyIdentifier = emptyIdentifier;
        this.acceptor = acceptor;
    }

    @Override
    public final void a(Object obj) {
        View viewProvider = this.viewProvider;
        l_2 emptyIdentifier = this.emptyIdentifier;
        l_2 acceptor = this.acceptor;
        d.l_2 result = (d.l_2) obj;
        j_2.e(viewProvider, "$viewProvider");
        j_2.e(emptyIdentifier, "$emptyIdentifier");
        j_2.e(acceptor, "$acceptor");
        FrameLayout loadingPanel = (FrameLayout) viewProvider.findViewById(R.id.loading_state_panel);
        j_2.d(loadingPanel, "viewProvider.loading_state_panel");
        boolean isError = false;
        // The loading panel is hidden first (8 is View.GONE) for every outcome, so no state panel
        // appears beside it.
        loadingPanel.setVisibility(8);
        j_2.d(result, "r");
        Object value = result.b;
        if (value instanceof d.l_2.a) {
            value = null;
        }
        // A success that carries null is treated like a failure and shows the error panel.
        if (value == null) {
            isError = true;
        }
        // Shows the error panel on failure, the empty panel for empty data, else hands the data on
        if (isError) {
            LinearLayoutCompat errorPanel = (LinearLayoutCompat) viewProvider.findViewById(R.id.error_state_panel);
            j_2.d(errorPanel, "viewProvider.error_state_panel");
            errorPanel.setVisibility(0);
        } else if (((Boolean) emptyIdentifier.invoke(value)).booleanValue()) {
            FrameLayout emptyPanel = (FrameLayout) viewProvider.findViewById(R.id.empty_state_panel);
            j_2.d(emptyPanel, "viewProvider.empty_state_panel");
            emptyPanel.setVisibility(0);
        } else {
            acceptor.invoke(value);
        }
    }
}
