/*
 * Handles play/pause clicks for a question's audio, using the fragment's shared player field. A
 * click while playing pauses playback and updates the icon. With no player yet, it builds one,
 * loads the question's file URL, starts it and stores it on the fragment. With an existing player
 * that is not playing, it reloads the item if playback has ended, or simply resumes.
 */
package app.content.ui;

import android.view.View;

import ir.brilabex.zangemadrese.data.model.QuestionModel;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class QuizPlayClickListener implements View.OnClickListener {
    public final AnswerQuizFragment fragment;
    public final QuestionModel question;

    public QuizPlayClickListener(AnswerQuizFragment answerQuizFragment, QuestionModel questionModel) {
        this.fragment = answerQuizFragment;
        this.question = questionModel;
    }

    @Override
    public final void onClick(View v) {
        AnswerQuizFragment answerQuizFragment = this.fragment;
        QuestionModel questionModel = this.question;
        int i = AnswerQuizFragment.DEFAULT_STATE;
        PlayPauseIconUpdater playPauseIconUpdater = new PlayPauseIconUpdater(answerQuizFragment);
        Player player = answerQuizFragment.player;
        if (player != null && player.isPlaying()) {
            SimpleExoPlayer pausedPlayer = answerQuizFragment.player;
            if (pausedPlayer != null) {
                pausedPlayer.setPlayWhenReady(false);
            }
            playPauseIconUpdater.run();
            return;
        }
        SimpleExoPlayer mediaPlayer = answerQuizFragment.player;
        if (mediaPlayer == null) {
            // First play: build the player and start the question's audio
            SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(answerQuizFragment.requireContext()).build();
            // The listener is attached once, and only to the player this handler creates; it is
            // given the icon updater.
            newPlayer.addListener(new PlaybackEndListener(playPauseIconUpdater));
            newPlayer.setMediaItem(MediaItem.fromUri(questionModel.getFileUrl()));
            newPlayer.prepare();
            newPlayer.setPlayWhenReady(true);
            answerQuizFragment.player = newPlayer;
            // No icon update runs on this path.
            return;
        }
        // Playback state 4: playback has ended, so the item is loaded again
        if (mediaPlayer.getPlaybackState() == Player.STATE_ENDED) {
            mediaPlayer.setMediaItem(MediaItem.fromUri(questionModel.getFileUrl()));
            mediaPlayer.prepare();
            mediaPlayer.setPlayWhenReady(true);
        } else {
            // Any state other than ended, for example paused midway through the file, resumes from
            // the current position.
            mediaPlayer.setPlayWhenReady(true);
        }
        playPauseIconUpdater.run();
    }
}
