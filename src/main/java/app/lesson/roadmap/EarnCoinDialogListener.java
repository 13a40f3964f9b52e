/*
 * Positive-button handler for the no-coins dialog that opens EarnCoinActivity from the fragment's
 * host activity.
 */
package app.lesson.roadmap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;

public final class EarnCoinDialogListener implements DialogInterface.OnClickListener {
    public final RoadMapFragment fragment;

    public EarnCoinDialogListener(RoadMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        Context context = fragment.getActivity();
        // getActivity returns null once the fragment is detached, so the click then does nothing.
        if (context != null) {
            context.startActivity(new Intent(context, EarnCoinActivity.class));
        }
    }
}
