/*
 * Observes integer playback states for the book player and keeps the screen in step. On state 3
 * (Player.STATE_READY) it sets the seek bar's maximum to the media duration. On state 4
 * (STATE_ENDED) it rewinds the seek bar to zero. After every change, including a null state, it
 * switches the toggle button between the pause and play icons.
 */
package app.ui.listeners;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.imageview.ShapeableImageView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;
import app.ads2.PlayerSession;
import com.google.android.exoplayer2.Player;

public final class PlayerStateObserver implements androidx.lifecycle.Observer{

    public final PurchaseBookActivity activity;
    public final PlayerSession player;

    public PlayerStateObserver(PurchaseBookActivity activity, PlayerSession player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public final void onChanged(Object obj) {

        PurchaseBookActivity activity = this.activity;
        PlayerSession session = this.player;
        Integer num = (Integer) obj;
        int defaultCode = PurchaseBookActivity.defaultCode;
        if (num != null && num.intValue() == 3) {
            // The player is read from the session captured at construction, and a missing player
            // sets the maximum to 0.
            Player exoPlayer = session.getPlayer();
            ((AppCompatSeekBar) activity.findViewById(ir.brilabex.arashana_zarin.R.id.seekbar)).setMax(exoPlayer == null ? 0 : (int) exoPlayer.getDuration());
        } else if (num != null && num.intValue() == 4) {
            ((AppCompatSeekBar) activity.findViewById(ir.brilabex.arashana_zarin.R.id.seekbar)).setProgress(0);
        }
        AppCompatImageView toggle = (ShapeableImageView) activity.findViewById(ir.brilabex.arashana_zarin.R.id.togglePlayer);
        // The icon uses the session the activity holds now rather than the captured one, so it
        // follows a replaced session.
        PlayerSession activitySession = activity.getPlayer();
        Player currentPlayer = activitySession == null ? null : activitySession.getPlayer();
        toggle.setImageResource(currentPlayer != null && currentPlayer.isPlaying() ? R.drawable.pause_outlined_24 : R.drawable.play_outlined_24);
    }


}
