/*
 * On click, opens the system share chooser with a plain-text message. Its subject is the app's
 * arash_o_ana string and its body is a fixed share link. It then records an event through the
 * Metrix instance with Market and Version attributes.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.FullScreenVideoPlayerActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class FullScreenShareListener implements View.OnClickListener{

    public final FullScreenVideoPlayerActivity activity;

    public FullScreenShareListener(FullScreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        /** Activity that instantiate this share action*/

        FullScreenVideoPlayerActivity activity = this.activity;
        SimpleExoPlayer mediaPlayer = FullScreenVideoPlayerActivity.player;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.arash_o_ana));
        intent.putExtra("android.intent.extra.TEXT", "https://www.app-share.example");
        // createChooser makes the picker appear even when the user has set a default share target.
        activity.startActivity(Intent.createChooser(intent, "Share via:"));
        // The event is logged as soon as the chooser is started, so it counts opened choosers, not
        // completed shares.
        ir.dorravo.sdk.Metrix.getInstance().newEvent("ffyiv", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Market", "playstore"), new kotlin.Pair<>("Version", "5.2.653")));
    }


}
