package app.ads2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import d.x.c.v;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import k.f.b.c.c1;
import k.f.b.c.n1;
import k.f.b.c.t0;
import k.f.b.c.z1;

/**
 * The speaker click toggles the clip. It pauses while playing; otherwise it creates, replays or
 * resumes the player kept in exoPlayer.b.
 */
public final class VoicePlayClickListener implements View.OnClickListener {
    public final BaseActivity context;
    public final v exoPlayer;
    public final AppCompatImageView speaker;
    public final String voiceUri;

    public VoicePlayClickListener(v exoPlayer, BaseActivity context, String voiceUri, AppCompatImageView speaker) {
        this.exoPlayer = exoPlayer;
        this.context = context;
        this.voiceUri = voiceUri;
        this.speaker = speaker;
    }

    @Override
    public final void onClick(View view) {
        v exoPlayer = this.exoPlayer;
        BaseActivity context = this.context;
        String voiceUri = this.voiceUri;
        AppCompatImageView speaker = this.speaker;
        Intrinsics.checkNotNullParameter(exoPlayer, "$exoPlayer");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(voiceUri, "$voiceUri");
        n1 player = (t0) exoPlayer.b;
        boolean isPlaying = false;
        if (player != null && player.F()) {
            isPlaying = true;
        }
        if (isPlaying) {
            n1 playingPlayer = (t0) exoPlayer.b;
            if (playingPlayer != null) {
                playingPlayer.pause();
                return;
            }
            return;
        }
        Object current = exoPlayer.b;
        if (current == null) {
            // First play: create the player lazily and start the clip
            z1 newPlayer = new z1.b(context).a();
            newPlayer.k(c1.b(voiceUri));
            newPlayer.t(new SpeakerIconListener(speaker));
            newPlayer.e();
            newPlayer.A(true);
            // Storing the player in the shared holder lets the next click pause it and the
            // dialog's dismiss listener release it.
            exoPlayer.b = newPlayer;
            return;
        }
        Intrinsics.checkNotNull(current);
        n1 existingPlayer = (t0) current;
        // In state 4 the clip is set and prepared again before resuming
        if (existingPlayer.E() == 4) {
            existingPlayer.k(c1.b(voiceUri));
            existingPlayer.t(new SpeakerStateListener(speaker));
            existingPlayer.e();
            existingPlayer.f();
            return;
        }
        // In any state other than 4, only f() is called on the existing player.
        existingPlayer.f();
    }
}
