/*
 * Runnable that tells a CoinSourceAdapter its whole data set changed. EarnCoinAdapterObserver
 * posts it so the refresh runs as a queued task.
 */
package app.ui.listeners;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EarnCoinAdapterRefreshRunnable implements Runnable {
    public final EarnCoinActivity.CoinSourceAdapter adapter;

    public EarnCoinAdapterRefreshRunnable(EarnCoinActivity.CoinSourceAdapter coinSourceAdapter) {
        this.adapter = coinSourceAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EarnCoinActivity.CoinSourceAdapter coinSourceAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(coinSourceAdapter, "$this_apply");
        // Rebinds every visible item, because the observer passes no detail about which entries
        // changed.
        coinSourceAdapter.notifyDataSetChanged();
    }
}
