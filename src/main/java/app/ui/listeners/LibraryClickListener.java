/*
 * Back button handler for LibraryActivity. A click is routed through the activity's
 * OnBackPressedDispatcher, just like the system back key, so registered back callbacks run before
 * the default behaviour.
 */
package app.ui.listeners;

import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.LibraryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryClickListener implements View.OnClickListener {
    public final LibraryActivity activity;

    public LibraryClickListener(LibraryActivity libraryActivity) {
        this.activity = libraryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LibraryActivity libraryActivity = this.activity;
        int i = LibraryActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(libraryActivity, "this$0");
        // Going through the dispatcher rather than calling finish lets any registered callback
        // intercept this click.
        libraryActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
