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

import butterknife.ButterKnife;

import c.c.a.a.j0;
import c.c.a.a.l;
import c.c.a.a.s0.o;
import c.c.a.a.s0.q;
import c.c.a.a.u0.c_2;
import c.c.a.a.v0.k;
import c.c.a.a.v0.m;
import c.c.a.a.y;

import com.google.android.exoplayer2.ui.PlayerView;

import app.core.common.event.MessageEvent;
import app.core.common.init.AppInitializer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.ActivityHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Plays one video from the "fileUrl" extra and keeps the screen on while shown. The screen closes
 * on pause or when a "cancel" event arrives.
 */
public class VideoActivity extends AppCompatActivity {
    ProgressBar storyVideoProgress;
    ImageView playVideoBtn;
    PlayerView mExoPlayerView;

    private q mediaSource;
    private j0 player;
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
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActivityHelper.setup(this);
        Handler hndle=new Handler();
        AppInitializer initializer=new AppInitializer(getApplicationContext());
        Bundle extras = getIntent().getExtras();
        fileUrl = extras.getString("fileUrl", fileUrl);
        fileSize = extras.getString("fileSize", fileSize);

        // Only spaces are escaped to %20 before Uri.parse; other characters are passed through as
        // given.
        fileUrl= fileUrl.replace(" ","%20");

        playVideoBtn.setVisibility(View.INVISIBLE);
        loadMedia();

    }
    private void initPlayer()
    {
        k bandwidthMeter = new k();
        c.c.a.a.u0.a_2.a_3 trackSelectionFactory = new c.c.a.a.u0.a_2.a_3(bandwidthMeter);
        c_2 trackSelector = new c_2(trackSelectionFactory);

        player = l.a(getApplicationContext(), trackSelector);
        mExoPlayerView.setPlayer(player);

        int position = playbackPosition;

        player.a(mediaSource);
        player.a(new y(volume));

        player.a(true);
        if (player.j()) {

            storyVideoProgress.setVisibility(View.INVISIBLE);
        }
    }



    private void showLoading()
    {
        // The UI changes are posted to the main thread, so callers on other threads can use this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playVideoBtn.setVisibility(View.INVISIBLE);
                storyVideoProgress.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Any exception while building the source or the player is only logged, and the screen stays
     * open.
     */
    private void loadMedia() {
        try {
            Uri url= Uri.parse(fileUrl);
            mediaSource = new o.b_2(new m("exo")).a(url);
            initPlayer();
        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
            ex.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.b();
    }

    @Override
    protected void onPause() {
        // Pausing always finishes the screen, so playback never resumes after a pause.
        super.onPause();
        player.b();
        finish();
    }

    /**
     * Triggered by the play button. It shows the progress bar, then builds a new source and
     * player.
     */
    public void onViewClicked() {

        showLoading();
        loadMedia();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Checks before registering, because EventBus throws when the same subscriber registers
        // twice.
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
     * Only "cancel" has an effect; "completed" and any other message are ignored.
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
