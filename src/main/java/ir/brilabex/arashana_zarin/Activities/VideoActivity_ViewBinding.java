/*
 * Binds VideoActivity's progress bar, play button and player view by id from the given view,
 * throwing if any id is missing. Play button clicks are forwarded to onViewClicked through a
 * debouncing listener.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.brilabex.arashana_zarin.R;

public class VideoActivity_ViewBinding implements Unbinder {
    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        target.storyVideoProgress = Utils.findRequiredViewAsType(source, R.id.story_video_progress, "field 'storyVideoProgress'", ProgressBar.class);
        View view = Utils.findRequiredView(source, R.id.play_storyvideoBtn, "field 'playVideoBtn' and method 'onViewClicked'");
        target.playVideoBtn = Utils.castView(view, R.id.play_storyvideoBtn, "field 'playVideoBtn'", ImageView.class);
        // The handler passes no view along, because VideoActivity's onViewClicked takes no
        // argument and serves only this button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mExoPlayerView = Utils.findRequiredViewAsType(source, R.id.story_videoView, "field 'mExoPlayerView'", PlayerView.class);
    }

    @Override
    public void unbind() {


    }
}
