/*
 * Moves video playback from a PortraitVideoLayout to FullScreenVideoPlayerActivity on click. The
 * layout's player engine and player view are passed to the activity through its static fields, and
 * then the activity is started.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.media.ExoPlayerView;
import ir.brilabex.zangemadrese.ui.activities.FullScreenVideoPlayerActivity;
import ir.brilabex.zangemadrese.ui.components.PortraitVideoLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class FullScreenClickListener implements View.OnClickListener {
    public final PortraitVideoLayout layout;

    public FullScreenClickListener(PortraitVideoLayout portraitVideoLayout) {
        this.layout = portraitVideoLayout;
    }

    @Override
    public final void onClick(View view) {
        PortraitVideoLayout layout = this.layout;
        int style = PortraitVideoLayout.DEFAULT_STYLE;
        // Suppression is switched on before the player is handed over, so the layout is told first
        // while it still holds the same player.
        layout.setSuppressPlayback(true);
        Context context = layout.getContext();
        SimpleExoPlayer exoPlayer = layout.getPlayer().exoEngine;
        ExoPlayerView playerView = (ExoPlayerView) layout.findViewById(R$id.styled_player_view);
        // Hand the running player over to the full screen activity
        FullScreenVideoPlayerActivity.player = exoPlayer;
        FullScreenVideoPlayerActivity.playerView = playerView;
        // The activity is started last, so both static fields already hold this layout's player
        // and view when it launches.
        context.startActivity(new Intent(context, FullScreenVideoPlayerActivity.class));
    }
}
