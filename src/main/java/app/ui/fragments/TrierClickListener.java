/*
 * Adapts a Kotlin no-argument function to a click listener: each click invokes the stored function
 * and ignores both the clicked view and the function's return value.
 */
package app.ui.fragments;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TrierClickListener implements View.OnClickListener {
    public final Function0 trier;

    public TrierClickListener(Function0 trier) {
        this.trier = trier;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.trier;
        function0.invoke();
    }
}
