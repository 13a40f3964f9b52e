package app.content.ui;

import android.view.View;

import ir.brilabex.zangemadrese.data.model.QuestionModel;

import k.f.b.c.c1;
import k.f.b.c.h0;
import k.f.b.c.z1;

/**
 * Toggles audio for one question. The player is stored on the fragment, so every click on this
 * question reuses the same instance.
 */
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
        h0 player = answerQuizFragment.player;
        // If this check passes, the player gets A(false) and the icon is refreshed; nothing is
        // reloaded.
        if (player != null && player.F()) {
            z1 pausedPlayer = answerQuizFragment.player;
            if (pausedPlayer != null) {
                pausedPlayer.A(false);
            }
            playPauseIconUpdater.run();
            return;
        }
        z1 mediaPlayer = answerQuizFragment.player;
        if (mediaPlayer == null) {
            // First play: build the player and start the question's audio
            z1 newPlayer = new z1.b(answerQuizFragment.B0()).a();
            newPlayer.t(new PlaybackEndListener(playPauseIconUpdater));
            newPlayer.k(c1.b(questionModel.getFileUrl()));
            newPlayer.e();
            newPlayer.A(true);
            // Storing the player here sends later clicks down the reuse path below. This
            // first-play path does not refresh the icon.
            answerQuizFragment.player = newPlayer;
            return;
        }
        // Playback state 4: playback has ended, so the item is loaded again
        if (mediaPlayer.E() == 4) {
            mediaPlayer.k(c1.b(questionModel.getFileUrl()));
            mediaPlayer.e();
            mediaPlayer.A(true);
        } else {
            mediaPlayer.A(true);
        }
        // Runs after both resume branches, so the icon reflects the player after A(true).
        playPauseIconUpdater.run();
    }
}
