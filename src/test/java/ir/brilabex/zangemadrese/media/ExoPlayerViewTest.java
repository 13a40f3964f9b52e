package ir.brilabex.zangemadrese.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import ir.brilabex.arashana_zarin.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExoPlayerViewTest {

    @Test
    public void theControllerShowsOnlyWhileItIsNotMadeInvisible() {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.activity_full_screen_video_player, null);
        ExoPlayerView view = root.findViewById(R.id.styled_player_view);
        view.hideController();
        shadowOf(Looper.getMainLooper()).idle();

        view.setInvisibleController(true);
        view.showController();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.getController().getVisibility());

        view.setInvisibleController(false);
        view.showController();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getController().getVisibility());
    }
}
