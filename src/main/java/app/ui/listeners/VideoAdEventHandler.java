/*
 * Listens to ad events on the video lesson screen. Every event is logged. A COMPLETED ad while the
 * lesson is locked plays a one-off coin sound through a freshly built media player. Each such
 * player removes its own listener and releases itself when playback ends or goes idle.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdEventHandler implements AdEvent.AdEventListener {
    public final VideoLessonActivity activity;

    public VideoAdEventHandler(VideoLessonActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
    public final void onAdEvent(AdEvent adEvent) {
        VideoLessonActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.d("VideoLessonActivity", Intrinsics.stringPlus("onAdEvent: ", adEvent));
        // play the coin sound once a completed ad unlocks the lesson
        if (adEvent.getType() == AdEvent.AdEventType.COMPLETED && this$0.isLocked()) {
            Intrinsics.checkNotNullParameter(this$0, "context");
            Intrinsics.checkNotNullParameter("http://cp.example/Portals/0/koodak/seda/coinvoice.mp3", "uri");
            // A new player is built for each qualifying event, so several completions each own a
            // separate player.
            com.google.android.exoplayer2.SimpleExoPlayer player = new com.google.android.exoplayer2.SimpleExoPlayer.Builder(this$0).build();
            player.addListener(new com.google.android.exoplayer2.Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // STATE_IDLE is handled too, so a player that stops or fails still gets
                    // released.
                    if (state == com.google.android.exoplayer2.Player.STATE_ENDED
                            || state == com.google.android.exoplayer2.Player.STATE_IDLE) {
                        player.removeListener(this);
                        player.release();
                    }
                }
            });
            player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri("http://cp.example/Portals/0/koodak/seda/coinvoice.mp3"));
            player.prepare();
            // setPlayWhenReady(true) starts the sound as soon as it is buffered, with no further
            // calls needed.
            player.setPlayWhenReady(true);
        }
    }
}
