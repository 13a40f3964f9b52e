/*
 * Gates unlocking a road map item on coins. If the road map view model reports coins for the
 * item's position, a loading dialog is shown whose work is a RoadMapLoader built from the
 * fragment, position, shared loader reference and item. Otherwise a no-coins dialog appears, where
 * OK leads to the earn-coin screen through EarnCoinDialogListener and Cancel does nothing.
 */
package app.lesson.roadmap;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

import android.content.Context;

import app.profile.dialogs.LoadingDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;

public final class CoinUnlockRunnable implements Runnable {
    /**
     * Shared mutable reference to the runnable that loads content, handed unchanged to
     * RoadMapLoader.
     */
    public final Ref.ObjectRef<Runnable> contentLoader;
    public final RoadMapFragment fragment;
    public final RoadMapItem item;
    public final int position;

    public CoinUnlockRunnable(RoadMapFragment roadMapFragment, int i, Ref.ObjectRef<Runnable> contentObserver, RoadMapItem mapItem) {
        this.fragment = roadMapFragment;
        this.position = i;
        this.contentLoader = contentObserver;
        this.item = mapItem;
    }

    @Override
    public final void run() {
        RoadMapFragment roadMapFragment = this.fragment;
        int i = this.position;
        Ref.ObjectRef<Runnable> contentObserver = this.contentLoader;
        RoadMapItem mapItem = this.item;
        // hasCoins is asked by adapter position, not by item id.
        if (roadMapFragment.getRoadMapViewModel().hasCoins(i)) {
            Context context = roadMapFragment.requireContext();
            LoadingDialog.Companion.showLoadingDialog(
                    context,
                    new RoadMapLoader(roadMapFragment, i, contentObserver, mapItem));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(roadMapFragment.requireContext());
        builder.setMessage(R.string.no_coins);
        builder.setPositiveButton(R.string.ok, new EarnCoinDialogListener(roadMapFragment)).setNegativeButton(R.string.cancel, NoOpDialogClickListener.INSTANCE).show();
    }
}
