package app.ui.listeners2;

import android.view.View;

import d.x.b.a;

import ir.brilabex.zangemadrese.ui.components.SimpleToolbar;

/**
 * Forwards every click to the wrapped callback, ignoring which view was tapped.
 */
public final class RunnableClickListener implements View.OnClickListener {
    public final a listener;

    public RunnableClickListener(a listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        a listener = this.listener;
        int mode = SimpleToolbar.NONE;
        listener.c();
    }
}
