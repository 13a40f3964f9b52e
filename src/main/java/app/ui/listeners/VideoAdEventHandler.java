package app.ui.listeners;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs every ad event, and plays a coin sound when an ad completes while the lesson is locked.
 */
public final class VideoAdEventHandler implements AdEvent.AdEventListener {
    public final VideoLessonActivity activity;

    public VideoAdEventHandler(VideoLessonActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
    public final void onAdEvent(AdEvent adEvent) {
        VideoLessonActivity this$0 = this.activity;
        int defaultArg = VideoLessonActivity.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Logged for every event, whatever its type.
        Log.d("VideoLessonActivity", Intrinsics.stringPlus("onAdEvent: ", adEvent));
        // play the coin sound once a completed ad unlocks the lesson
        if (adEvent.getType() == AdEvent.AdEventType.COMPLETED && this$0.isLocked()) {
            Intrinsics.checkNotNullParameter(this$0, "context");
            Intrinsics.checkNotNullParameter("http://cp.example/Portals/0/koodak/seda/coinvoice.mp3", "uri");
            // A new player is built for each completed ad while the lesson is locked.
            k.f.b.c.z1 player = new k.f.b.c.z1.b(this$0).a();
            player.k(k.f.b.c.c1.b("http://cp.example/Portals/0/koodak/seda/coinvoice.mp3"));
            player.e();
            player.A(true);
        }
    }
}
