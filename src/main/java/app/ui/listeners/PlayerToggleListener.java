/*
 * Play/pause handler for the book player held in the activity's PlayerSession. A playing player is
 * paused, and a stopped one is started, rewound first if it had ended. A session whose player is
 * null gets a fresh SimpleExoPlayer built from the session's context and URI, with a
 * PlayerListener and a new ProgressTracker that carries over the session's progress listener.
 * Afterwards the toggle icon is redrawn from the current play state.
 */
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
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlayerToggleListener implements View.OnClickListener{

    public final PurchaseBookActivity activity;

    public PlayerToggleListener(PurchaseBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        PurchaseBookActivity activity = this.activity;
        int defaultCode = PurchaseBookActivity.defaultCode;
        PlayerSession playerSession = activity.getPlayer();
        // hasPlayer stays true unless the session exists but has no player. A null session skips
        // both playback control and the rebuild, and only the icon is refreshed.
        boolean hasPlayer = true;
        if (playerSession != null) {
            Player exoPlayer = playerSession.getPlayer();
            if (exoPlayer == null) {
                hasPlayer = false;
            } else if (exoPlayer.isPlaying()) {
                exoPlayer.pause();
            } else {
                // seekTo(0L) runs before play() only when the playback state is 4 (ended).
                if (exoPlayer.getPlaybackState() == 4) {
                    exoPlayer.seekTo(0L);
                }
                exoPlayer.play();
            }
            // no player yet: build a new one for the session's media and start it
            if (!hasPlayer) {
                Player exoPlayer2 = playerSession.getPlayer();
                if (exoPlayer2 != null) {
                    exoPlayer2.release();
                }
                ProgressTracker adsLoader2 = playerSession.getAdsLoader();
                if (adsLoader2 != null) {
                    adsLoader2.release();
                }
                Context context = playerSession.getContext();
                SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(context).build();
                newPlayer.setMediaItem(MediaItem.fromUri(playerSession.getUri()));
                newPlayer.addListener(new PlayerListener(playerSession));
                // prepare followed by setPlayWhenReady(true) makes the new player start on its own
                // once ready, so no explicit play call is needed.
                newPlayer.prepare();
                newPlayer.setPlayWhenReady(true);
                ProgressTracker adsLoader3 = new ProgressTracker(newPlayer);
                ProgressTracker.ProgressListener listener = playerSession.getAdsLoaderState();
                if (listener != null) {
                    // Removing before adding keeps the listener registered exactly once, even if
                    // the tracker already held it.
                    adsLoader3.getListeners().remove(listener);
                    adsLoader3.getListeners().add(listener);
                }
                playerSession.setAdsLoader(adsLoader3);
                // Tracker and player are stored on the session so that later clicks and observers
                // reach the new instances.
                playerSession.setPlayer(newPlayer);
            }
        }
        AppCompatImageView toggle2 = (ShapeableImageView) activity.findViewById(ir.brilabex.arashana_zarin.R.id.togglePlayer);
        PlayerSession playerSession2 = activity.getPlayer();
        Player exoPlayer3 = playerSession2 == null ? null : playerSession2.getPlayer();
        // Right after a rebuild the new player is still preparing, so isPlaying is false and the
        // icon shows play at first.
        toggle2.setImageResource(exoPlayer3 != null && exoPlayer3.isPlaying() ? R.drawable.pause_outlined_24 : R.drawable.play_outlined_24);
    }


}
