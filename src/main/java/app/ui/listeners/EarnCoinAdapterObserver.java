/*
 * Observes LiveData and, on any change, schedules a refresh of the coin source list. onChanged
 * ignores the new value and posts an EarnCoinAdapterRefreshRunnable to
 * AppExtensionsKt.mainHandler, which later calls notifyDataSetChanged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class EarnCoinAdapterObserver implements Observer {
    public final EarnCoinActivity.CoinSourceAdapter adapter;

    public EarnCoinAdapterObserver(EarnCoinActivity.CoinSourceAdapter coinSourceAdapter) {
        this.adapter = coinSourceAdapter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EarnCoinActivity.CoinSourceAdapter coinSourceAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(coinSourceAdapter, "$this_apply");
        // Posting defers the refresh until the handler's looper runs the task, after this dispatch
        // has returned.
        AppExtensionsKt.mainHandler.post(new EarnCoinAdapterRefreshRunnable(coinSourceAdapter));
    }
}
