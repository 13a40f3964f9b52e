package app.ui.listeners2;

import android.view.View;

import ir.brilabex.zangemadrese.ui.components.SimpleToolbar;

import k.f.b.c.c1;
import k.f.b.c.n1;
import k.f.b.c.z1;

/**
 * Plays or pauses a voice clip through the toolbar's shared player.
 */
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
        n1 player = toolbar.player;
        // A player for which F() holds is paused. Otherwise playback is started on a new or
        // existing player.
        if (player != null && player.F()) {
            n1 currentPlayer = toolbar.player;
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        } else {
            n1 player2 = toolbar.player;
            if (player2 == null) {
                // The player is built only when the toolbar has none and is then stored on it, so
                // later taps reuse it.
                z1 newPlayer = new z1.b(toolbar.getContext()).a();
                newPlayer.k(c1.b(voiceUri));
                newPlayer.t(new ToolbarPlayerListener(toolbar));
                newPlayer.e();
                newPlayer.A(true);
                toolbar.player = newPlayer;
            } else {
                // In state 4 the voice is loaded again before playing
                if (player2.E() == 4) {
                    player2.k(c1.b(voiceUri));
                    player2.t(new PlayerToolbarListener(toolbar));
                    player2.e();
                    player2.f();
                } else {
                    // In any other state, f() is called directly without loading the clip again.
                    player2.f();
                }
            }
        }
    }
}
