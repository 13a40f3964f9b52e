/*
 * Toggles playback of one voice clip held by a SimpleToolbar. A click pauses the toolbar's player
 * if it is playing. Otherwise it builds a SimpleExoPlayer for the clip, adds a listener and stores
 * the player on the toolbar, or resumes the existing player, reloading the clip first if playback
 * has ended.
 */
package app.ui.listeners2;

import android.view.View;

import ir.brilabex.zangemadrese.ui.components.SimpleToolbar;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class VoicePlayClickListener implements View.OnClickListener {
    public final SimpleToolbar toolbar;
    public final String voiceUri;

    public VoicePlayClickListener(SimpleToolbar simpleToolbar, String voiceUri) {
        this.toolbar = simpleToolbar;
        this.voiceUri = voiceUri;
    }

    @Override
    public final void onClick(View view) {
        SimpleToolbar toolbar = this.toolbar;
        String voiceUri = this.voiceUri;
        int mode = SimpleToolbar.NONE;
        Player player = toolbar.getPlayer();
        // A playing player is paused. Otherwise playback is started on a new or
        // existing player.
        if (player != null && player.isPlaying()) {
            // The player is fetched from the toolbar again and null-checked before it is paused.
            Player currentPlayer = toolbar.getPlayer();
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        } else {
            Player player2 = toolbar.getPlayer();
            if (player2 == null) {
                // The player is built from the toolbar's context. setPlayWhenReady(true) makes it
                // start once prepare has loaded the clip, and storing it on the toolbar lets later
                // clicks find and toggle it.
                SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(toolbar.getContext()).build();
                newPlayer.setMediaItem(MediaItem.fromUri(voiceUri));
                newPlayer.addListener(new ToolbarPlayerListener(toolbar));
                newPlayer.prepare();
                newPlayer.setPlayWhenReady(true);
                toolbar.setPlayer(newPlayer);
            } else {
                // In state 4 the voice is loaded again before playing
                if (player2.getPlaybackState() == 4) {
                    player2.setMediaItem(MediaItem.fromUri(voiceUri));
                    player2.addListener(new PlayerToolbarListener(toolbar));
                    player2.prepare();
                    player2.play();
                } else {
                    // In any other state, play() is called directly without loading the clip again.
                    player2.play();
                }
            }
        }
    }
}
