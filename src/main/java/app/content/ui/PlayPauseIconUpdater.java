/*
 * Sets the play/pause button's icon to match the fragment's player: the pause icon while it is
 * playing, the play icon otherwise. It only reads player state and never changes playback.
 */
package app.content.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import ir.brilabex.arashana_zarin.R;

import com.google.android.exoplayer2.Player;

public final class PlayPauseIconUpdater implements Runnable {
    public final AnswerQuizFragment fragment;

    public PlayPauseIconUpdater(AnswerQuizFragment answerQuizFragment) {
        this.fragment = answerQuizFragment;
    }

    @Override
    public final void run() {
        AnswerQuizFragment answerQuizFragment = this.fragment;
        int i = AnswerQuizFragment.DEFAULT_STATE;
        Player player = answerQuizFragment.player;
        boolean isPlaying = false;
        // A null player, a paused player and a finished player all leave isPlaying false, so the
        // play icon shows before the first play too.
        if (player != null && player.isPlaying()) {
            isPlaying = true;
        }
        if (isPlaying) {
            View view = answerQuizFragment.getView();
            ((AppCompatImageView) (view == null ? null : view.findViewById(ir.brilabex.arashana_zarin.R.id.play_pause_button))).setImageResource(R.drawable.icon_pause_circle);
            return;
        }
        View view2 = answerQuizFragment.getView();
        ((AppCompatImageView) (view2 == null ? null : view2.findViewById(ir.brilabex.arashana_zarin.R.id.play_pause_button))).setImageResource(R.drawable.icon_play_circle);
    }
}
