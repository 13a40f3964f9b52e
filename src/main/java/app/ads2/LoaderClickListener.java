/*
 * Click listener that invokes the stored no-argument loader function, so a view click starts
 * whatever load action the caller supplied.
 */
package app.ads2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderClickListener implements View.OnClickListener {
    public final Function0 loader;

    public LoaderClickListener(Function0 loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View view) {
        Function0 loader = this.loader;
        Intrinsics.checkNotNullParameter(loader, "$loader");
        loader.invoke();
    }
}
