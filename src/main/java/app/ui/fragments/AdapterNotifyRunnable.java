/*
 * Posts a change notice for one row of a NotificationAdapter: when run, it tells the adapter that
 * the single item at the stored position changed, so only that row is rebound.
 */
package app.ui.fragments;

import app.ui.adapter.NotificationAdapter;

public final class AdapterNotifyRunnable implements Runnable {
    public final NotificationAdapter adapter;
    public final int position;

    public AdapterNotifyRunnable(NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        NotificationAdapter notificationAdapter = this.adapter;
        int i = this.position;
        notificationAdapter.notifyItemRangeChanged(i, 1);
    }
}
