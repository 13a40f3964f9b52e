package app.lesson.roadmap;

import android.content.Context;

import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;

/**
 * Unlocks an item with coins, or points the user to earning coins.
 */
public final class CoinUnlockRunnable implements Runnable {
    public final d.x.c.v contentLoader;
    public final RoadMapFragment fragment;
    public final RoadMapItem item;
    public final int position;

    public CoinUnlockRunnable(RoadMapFragment roadMapFragment, int i, d.x.c.v contentObserver, RoadMapItem mapItem) {
        this.fragment = roadMapFragment;
        this.position = i;
        this.contentLoader = contentObserver;
        this.item = mapItem;
    }

    @Override
    public final void run() {
        RoadMapFragment roadMapFragment = this.fragment;
        int i = this.position;
        d.x.c.v contentObserver = this.contentLoader;
        RoadMapItem mapItem = this.item;
        // The coin check uses this item's position.
        if (roadMapFragment.getCoinManager().hasEnoughCoins(i)) {
            Context context = roadMapFragment.requireContext();
            // With enough coins, RoadMapLoader runs behind a loading dialog.
            LoadingDialog.showLoadingDialog(
                    context,
                    new RoadMapLoader(roadMapFragment, i, contentObserver, mapItem));
            return;
        }
        // Without enough coins a dialog is shown: OK opens the earn-coin screen, cancel does
        // nothing.
        h.b.a.f_2.a builder = new h.b.a.f_2.a(roadMapFragment.requireContext());
        builder.a(R.string.no_coins);
        builder.setPositiveButton(R.string.ok, new EarnCoinDialogListener(roadMapFragment)).setNegativeButton(R.string.cancel, NoOpDialogClickListener.INSTANCE).c();
    }
}
