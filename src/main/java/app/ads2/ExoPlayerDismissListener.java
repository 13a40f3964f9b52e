package app.ads2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import d.x.c.v;
import k.f.b.c.n1;
import k.f.b.c.t0;

/**
 * Releases the player held in exoPlayer.b when the dialog closes.
 */
public final class ExoPlayerDismissListener implements DialogInterface.OnDismissListener {
    public final v exoPlayer;

    public ExoPlayerDismissListener(v exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        v exoPlayer = this.exoPlayer;
        Intrinsics.checkNotNullParameter(exoPlayer, "$exoPlayer");
        n1 player = (t0) exoPlayer.b;
        // b stays null if the speaker was never tapped, and then there is nothing to release.
        if (player != null) {
            player.release();
        }
    }
}
