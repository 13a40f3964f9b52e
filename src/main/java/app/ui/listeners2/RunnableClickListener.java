/*
 * Adapts a Kotlin no-argument function to a click listener: each click invokes the stored function
 * and ignores the clicked view.
 */
package app.ui.listeners2;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ir.brilabex.zangemadrese.ui.components.SimpleToolbar;

public final class RunnableClickListener implements View.OnClickListener {
    public final Function0 listener;

    public RunnableClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Function0 listener = this.listener;
        int mode = SimpleToolbar.NONE;
        listener.invoke();
    }
}
