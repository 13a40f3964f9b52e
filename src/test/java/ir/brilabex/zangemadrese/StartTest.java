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

/** The start: ArashAna's modules, the splash loading the startup data from the API stand-in, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** One stand-in per test JVM: DataRepository keeps the API client it first builds. */
    static ApiStub server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = ApiStub.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    /** Runs the main looper until the condition holds (the startup calls run on a background thread). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the splash and returns the MainActivity it opens, created and resumed. */
    static MainActivity splashToMain() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("the splash opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        splash.pause().stop().destroy(); // as on a device once main covers it: its player stops launching main
        while (shadowOf(splash.get()).getNextStartedActivity() != null) { } // main again, from state changes before that
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theSplashLoadsTheStartupDataAndOpensMainOnHomeWhereTabsSwitchAndBackUnwinds() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ArashAna);
        MainActivity main = splashToMain();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        assertEquals(R.id.menu_home, nav.getSelectedItemId());
        assertTrue(shown(main) instanceof HomeFragment);
        // The startup data came from the stand-in: a user token is stored.
        assertNotNull(app.ads.DataRepository.INSTANCE.getToken());

        nav.setSelectedItemId(R.id.menu_search);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof SearchFragment);

        // Back goes to the tab visited before, then a first back on Home only prompts, a second exits.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theActionRouterOpensTheStoreTabOfMainAndOnlyAnswersComingSoonActions() throws Exception {
        MainActivity main = splashToMain();
        while (shadowOf(main).getNextStartedActivity() != null) { } // launches queued before the action
        ActionHandler.ActionResult store = ActionHandler.handle(ActionData.parse(main, "app://home#store"));
        assertTrue(store.getHandled());
        // The routed action is reported to the analytics provider (Metrix).
        java.util.Map.Entry<String, java.util.Map<String, String>> event =
                ir.dorravo.sdk.Metrix.getInstance().events.get(ir.dorravo.sdk.Metrix.getInstance().events.size() - 1);
        assertEquals("nebwa", event.getKey());
        assertEquals("store", event.getValue().get("action"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.menu_shop, ((BottomNavigationView) reopened.findViewById(R.id.bottom_nav)).getSelectedItemId());
        assertTrue(shown(reopened) instanceof StoreFragment);

        ActionHandler.ActionResult chalesh = ActionHandler.handle(ActionData.parse(main, "#chalesh"));
        assertTrue(!chalesh.getHandled() && chalesh.getComingInNewApi());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
