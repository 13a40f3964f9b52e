/*
 * Triggers the fragment's play/pause button handling by calling callOnClick on the button, so code
 * outside a touch event gets the same handling as a real tap.
 */
package app.content.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import ir.brilabex.arashana_zarin.R;

public final class PlayPauseClickRunnable implements Runnable {
    public final AnswerQuizFragment fragment;

    public PlayPauseClickRunnable(AnswerQuizFragment answerQuizFragment) {
        this.fragment = answerQuizFragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        int i = AnswerQuizFragment.DEFAULT_STATE;
        View view = fragment.getView();
        ((AppCompatImageView) (view == null ? null : view.findViewById(R.id.play_pause_button))).callOnClick();
    }
}
