package app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressTrackerTest {

    @Test
    public void progressIsReportedEvery200msWhilePlayingAndStopsOnPause() {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        ProgressTracker tracker = new ProgressTracker(player);
        List<String> positions = new ArrayList<>();
        tracker.getListeners().add((position, duration, positionText, durationText) -> positions.add(positionText));

        tracker.getPlayerListener().onIsPlayingChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals(3, positions.size()); // at 0, 200 and 400 ms
        assertEquals("00:00", positions.get(0));

        tracker.getPlayerListener().onIsPlayingChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, positions.size());
        player.release();
    }
}
