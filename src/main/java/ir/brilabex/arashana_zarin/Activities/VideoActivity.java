/*
 * Streams a video from a URL passed in the intent. onCreate binds the views and escapes spaces in
 * the URL; loadMedia then builds an HTTP progressive source, which initPlayer hands to a new
 * ExoPlayer that starts as soon as it is prepared. The player lives only while the screen is in
 * front: onPause releases it and finishes the activity. Between onStart and onStop the activity
 * listens on the default EventBus and closes itself when a "cancel" message arrives. The play
 * button reruns the load path after showing the progress bar.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;


import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.google.android.exoplayer2.ui.PlayerView;

import app.core.common.event.MessageEvent;
import core.app.database.AppInitializer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.ActivityHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoActivity extends AppCompatActivity {
    ProgressBar storyVideoProgress;
    ImageView playVideoBtn;
    PlayerView mExoPlayerView;

    private MediaSource mediaSource;
    private SimpleExoPlayer player;
    private int playbackPosition;
    public static String cachePath;
    String fileUrl="";
    String fileSize="0";
    public float volume = 1.0f;

    static {
        String path = Environment.getExternalStorageDirectory().getPath() +  "/examplesoft/koodak/file/.cache/";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_video);
        new VideoActivity_ViewBinding(this, getWindow().getDecorView());
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActivityHelper.setup(this);
        Handler hndle=new Handler();
        AppInitializer initializer=new AppInitializer(getApplicationContext());
        Bundle extras = getIntent().getExtras();
        // The starting intent must carry extras; fileSize is read into its field, but nothing else
        // here uses it.
        fileUrl = extras.getString("fileUrl", fileUrl);
        fileSize = extras.getString("fileSize", fileSize);

        // Only spaces are escaped, so a/b c.mp4 becomes a/b%20c.mp4 before Uri.parse; other
        // characters pass through unchanged.
        fileUrl= fileUrl.replace(" ","%20");

        // The play button starts hidden, and loading begins immediately.
        playVideoBtn.setVisibility(View.INVISIBLE);
        loadMedia();

    }
    private void initPlayer()
    {
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getApplicationContext(), trackSelectionFactory);

        player = new SimpleExoPlayer.Builder(getApplicationContext()).setTrackSelector(trackSelector).build();
        mExoPlayerView.setPlayer(player);

        int position = playbackPosition;

        player.setMediaSource(mediaSource);
        player.prepare();
        // The one-argument PlaybackParameters sets playback speed, so the 1.0 held in volume plays
        // at normal speed.
        player.setPlaybackParameters(new PlaybackParameters(volume));

        player.setPlayWhenReady(true);
        // prepare() loads asynchronously and playWhenReady was just set to true, so this branch is
        // always taken and the progress bar disappears before buffering ends.
        if (player.getPlayWhenReady()) {

            storyVideoProgress.setVisibility(View.INVISIBLE);
        }
    }



    private void showLoading()
    {
        // Posting to the UI thread lets this be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playVideoBtn.setVisibility(View.INVISIBLE);
                storyVideoProgress.setVisibility(View.VISIBLE);
            }
        });
    }
    private void loadMedia() {
        try {
            Uri url= Uri.parse(fileUrl);
            // Every HTTP request for the file sends the user agent "exo", and the file is read
            // progressively as a single stream, with no adaptive streaming.
            mediaSource = new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory().setUserAgent("exo")).createMediaSource(MediaItem.fromUri(url));
            initPlayer();
        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
            ex.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here and then finishing means the activity closes instead of resuming playback
        // when the user comes back.
        player.release();
        finish();
    }

    /**
     * Called by the play button through the binding: shows the spinner, then builds a fresh source
     * and player.
     */
    public void onViewClicked() {

        showLoading();
        loadMedia();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Runs on the posting thread, EventBus's default mode; only the text "cancel" has an effect,
     * closing the screen.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent)
    {

        String act=messageEvent.message.toString();
        if(act.equals("cancel"))
        {
            finish();
        }
        if(act.equals("completed"))
        {
        }
    }
}
