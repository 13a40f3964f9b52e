package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;
import app.ads2.PlayerListener;
import app.ads2.PlayerSession;
import app.player.ProgressTracker;
import k.f.b.c.c1;
import k.f.b.c.n1;
import k.f.b.c.z1;

/**
 * Click handler for the play/pause toggle. It pauses, resumes or rebuilds the session's player,
 * then syncs the toggle icon.
 */
public final class PlayerToggleListener implements View.OnClickListener{

    public final PurchaseBookActivity activity;

    public PlayerToggleListener(PurchaseBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        PurchaseBookActivity activity = this.activity;
        int defaultCode = PurchaseBookActivity.defaultCode;
        PlayerSession playerSession = activity.player;
        // This only becomes false when a session exists but holds no player. With no session at
        // all, only the icon update runs.
        boolean hasPlayer = true;
        if (playerSession != null) {
            n1 exoPlayer = playerSession.player;
            if (exoPlayer == null) {
                hasPlayer = false;
            } else if (exoPlayer.F()) {
                exoPlayer.pause();
            } else {
                // x(0L) runs before f() only when E() returns 4.
                if (exoPlayer.E() == 4) {
                    exoPlayer.x(0L);
                }
                exoPlayer.f();
            }
            // no player yet: build a new one for the session's media and start it
            if (!hasPlayer) {
                n1 exoPlayer2 = playerSession.player;
                if (exoPlayer2 != null) {
                    exoPlayer2.release();
                }
                // The old tracker is released before a new one replaces it.
                ProgressTracker adsLoader2 = playerSession.adsLoader;
                if (adsLoader2 != null) {
                    adsLoader2.release();
                }
                Context context = playerSession.context;
                z1 newPlayer = new z1.b(context).a();
                newPlayer.k(c1.b(playerSession.uri));
                newPlayer.C(new PlayerListener(playerSession));
                newPlayer.e();
                newPlayer.A(true);
                ProgressTracker adsLoader3 = new ProgressTracker(newPlayer);
                ProgressTracker.ProgressListener listener = playerSession.adsLoaderState;
                if (listener != null) {
                    // Removing before adding keeps the listener from being registered twice on the
                    // new tracker.
                    adsLoader3.listeners.remove(listener);
                    adsLoader3.listeners.add(listener);
                }
                // Both fields are set only after the new player is fully configured.
                playerSession.adsLoader = adsLoader3;
                playerSession.player = newPlayer;
            }
        }
        // The session is read again here, so the icon reflects the player built above. The cast
        // fails if the view is not a ShapeableImageView.
        AppCompatImageView toggle2 = (ShapeableImageView) activity.findViewById(ir.brilabex.arashana_zarin.R.id.togglePlayer);
        PlayerSession playerSession2 = activity.player;
        n1 exoPlayer3 = playerSession2 == null ? null : playerSession2.player;
        toggle2.setImageResource(exoPlayer3 != null && exoPlayer3.F() ? R.drawable.pause_outlined_24 : R.drawable.play_outlined_24);
    }


}
