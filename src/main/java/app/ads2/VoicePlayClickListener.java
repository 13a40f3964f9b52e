/*
 * Toggles playback of one voice clip for a speaker icon, keeping the ExoPlayer in a Ref.ObjectRef
 * shared with the dialog's dismiss listener. A tap pauses a playing player; otherwise it builds
 * the player on the first tap, reloads and restarts the clip once it has ended, or resumes it. The
 * speaker view is handed to the SpeakerIconListener or SpeakerStateListener attached to the
 * player.
 */
package app.ads2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class VoicePlayClickListener implements View.OnClickListener {
    public final BaseActivity context;
    public final Ref.ObjectRef exoPlayer;
    public final AppCompatImageView speaker;
    public final String voiceUri;

    public VoicePlayClickListener(Ref.ObjectRef exoPlayer, BaseActivity context, String voiceUri, AppCompatImageView speaker) {
        this.exoPlayer = exoPlayer;
        this.context = context;
        this.voiceUri = voiceUri;
        this.speaker = speaker;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef exoPlayer = this.exoPlayer;
        BaseActivity context = this.context;
        String voiceUri = this.voiceUri;
        AppCompatImageView speaker = this.speaker;
        Intrinsics.checkNotNullParameter(exoPlayer, "$exoPlayer");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(voiceUri, "$voiceUri");
        Player player = (ExoPlayer) exoPlayer.element;
        boolean isPlaying = false;
        // isPlaying is true only for an existing player that is actually playing, so a paused or
        // ended player falls through to the play paths below.
        if (player != null && player.isPlaying()) {
            isPlaying = true;
        }
        if (isPlaying) {
            Player playingPlayer = (ExoPlayer) exoPlayer.element;
            if (playingPlayer != null) {
                playingPlayer.pause();
                return;
            }
            return;
        }
        Object current = exoPlayer.element;
        if (current == null) {
            // First play: create the player lazily and start the clip
            SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(context).build();
            newPlayer.setMediaItem(MediaItem.fromUri(voiceUri));
            newPlayer.addListener(new SpeakerIconListener(speaker));
            newPlayer.prepare();
            newPlayer.setPlayWhenReady(true);
            // Storing the player sends later taps to the pause or resume paths and lets the
            // dismiss listener release it.
            exoPlayer.element = newPlayer;
            return;
        }
        Intrinsics.checkNotNull(current);
        Player existingPlayer = (ExoPlayer) current;
        // In state 4 the clip is set and prepared again before resuming
        if (existingPlayer.getPlaybackState() == Player.STATE_ENDED) {
            existingPlayer.setMediaItem(MediaItem.fromUri(voiceUri));
            // Each replay after the clip ends adds another SpeakerStateListener, while the
            // SpeakerIconListener added at creation stays attached.
            existingPlayer.addListener(new SpeakerStateListener(speaker));
            // The clip was set again, so the player is prepared before play starts it.
            existingPlayer.prepare();
            existingPlayer.play();
            return;
        }
        // In any state other than 4, only play() is called on the existing player.
        existingPlayer.play();
    }
}
