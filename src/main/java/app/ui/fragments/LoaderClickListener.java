/*
 * Adapts any Runnable into a click handler: each click runs the stored runnable once, on the
 * thread that dispatches the click.
 */
package app.ui.fragments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderClickListener implements View.OnClickListener {
    public final Runnable loader;

    public LoaderClickListener(Runnable runnable) {
        this.loader = runnable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Runnable runnable = this.loader;
        Intrinsics.checkNotNullParameter(runnable, "$loader");
        runnable.run();
    }
}
