/*
 * Toggles the soft keyboard for the search fragment's query field when run.
 */
package app.ui.fragments;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.brilabex.zangemadrese.R$id;
import app.util.AppExtensionsKt;

public final class HideKeyboardTask implements Runnable {
    public final SearchFragment owner;

    public HideKeyboardTask(SearchFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        Fragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        View view = owner.getView();
        View findViewById = view == null ? null : view.findViewById(R$id.query);
        // The check fails fast if the fragment has no view or the layout lacks a query view,
        // instead of passing null on to toggleKeyboard.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "query");
        AppExtensionsKt.toggleKeyboard(findViewById);
    }
}
