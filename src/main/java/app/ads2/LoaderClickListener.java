package app.ads2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls c() on the given loader for every click, whatever view was clicked.
 */
public final class LoaderClickListener implements View.OnClickListener {
    public final d.x.b.a loader;

    public LoaderClickListener(d.x.b.a loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View view) {
        d.x.b.a loader = this.loader;
        Intrinsics.checkNotNullParameter(loader, "$loader");
        loader.c();
    }
}
