package app.library.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RunOnOkResultTest {
    @Test
    public void myBooksReloadOnlyAfterTheLoginScreenReturnsOk() {
        int[] reloads = {0};
        RunOnOkResult onLoginResult = new RunOnOkResult(() -> reloads[0]++);

        onLoginResult.invoke(0, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, reloads[0]);

        onLoginResult.invoke(0, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reloads[0]);
    }
}
