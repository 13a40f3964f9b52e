/*
 * Dismiss listener that releases the ExoPlayer held in a shared Ref.ObjectRef when its dialog
 * closes. VoicePlayClickListener fills the holder on first play, so reading element at dismiss
 * time picks up whatever player exists by then.
 */
package app.ads2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Ref;

public final class ExoPlayerDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.ObjectRef exoPlayer;

    public ExoPlayerDismissListener(Ref.ObjectRef exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Ref.ObjectRef exoPlayer = this.exoPlayer;
        Intrinsics.checkNotNullParameter(exoPlayer, "$exoPlayer");
        Player player = (ExoPlayer) exoPlayer.element;
        // element stays null if the speaker was never tapped, and then there is nothing to release.
        if (player != null) {
            // The element is left pointing at the released player after this call.
            player.release();
        }
    }
}
