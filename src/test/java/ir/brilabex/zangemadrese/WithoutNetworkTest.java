package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import apistub.ApiStub;
import app.ui.fragments.HomeFragment;
import app.action.ActionData;
import app.action.ActionHandler;
import app.ui.fragments.SearchFragment;
import app.ui.fragments.StoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.SplashActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The splash without network. It stops the API stand-in and starts a new one in its place, so it runs
 * after the other tests that use the stand-in (surefire runs test classes in alphabetical order).
 */
@RunWith(RobolectricTestRunner.class)
public class WithoutNetworkTest {
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        StartTest.idleUntil(condition);
    }

    @Test
    public void withoutNetworkTheSplashShowsRetryAndDoesNotOpenMain() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        StartTest.startServer();
        ApiStub server = StartTest.server;
        server.stop();
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            Activity activity = splash.get();
            idleUntil(() -> activity.findViewById(R.id.retry).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.retry).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.noNetworkLayout).getVisibility());
            assertTrue(!activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            StartTest.server = ApiStub.start(server.port());
        }
    }
}
