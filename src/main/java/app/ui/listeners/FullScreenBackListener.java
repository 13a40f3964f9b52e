/*
 * Click listener that makes a button in the full-screen video player act like the system back key
 * by calling the activity's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.FullScreenVideoPlayerActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class FullScreenBackListener implements View.OnClickListener{

    public final FullScreenVideoPlayerActivity activity;

    public FullScreenBackListener(FullScreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        FullScreenVideoPlayerActivity activity = this.activity;
        SimpleExoPlayer mediaPlayer = FullScreenVideoPlayerActivity.player;
        // This listener does not pause or release the player itself; the activity's back handling
        // decides that.
        activity.onBackPressed();
    }


}
