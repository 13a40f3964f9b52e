package co.calnovik.game.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import apistub.ApiStub;
import app.AbrApplication;
import app.AppConfigHolder;
import app.network2.GameKitCore;
import app.storage.SavedItem;
import ir.dorravo.sdk.Metrix;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AbrApplication.class)
public class AbrStudioInitProviderTest {
    private ApiStub server;
    private String oldBase;

    @Before
    public void startServer() throws Exception {
        server = ApiStub.start(0);
        oldBase = System.setProperty("sdk.api.base.url", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        if (oldBase == null) System.clearProperty("sdk.api.base.url");
        else System.setProperty("sdk.api.base.url", oldBase);
    }

    @Test
    public void theProviderStartsTheSdkWithTheSavedConfigAndSendsSignedReports() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A saved ad id and AppMetrica id keep the start on this thread; the saved config lists Metrix only.
        app.getSharedPreferences("AbrStudio", 0).edit()
                .putString("AbrStudioSDK_adId", "ad-1")
                .putString("AbrStudioSDK_config", "{\"version\":2,\"timestamp\":5,"
                        + "\"analytics\":{\"providers\":{\"Metrix\":{\"key\":\"metrix-app\"}}}}")
                .commit();
        // Cached notifications: one due and showable twice, one already shown its one time.
        app.getSharedPreferences("Vendor", 0).edit()
                .putString("VendorSDK_appMetricaDeviceId", "ym-1")
                .putString("VendorSDK_notificationCache", "{\"idSet\":[\"a\",\"b\"],\"savedItems\":["
                        + "{\"id\":\"a\",\"title\":\"A\",\"showTime\":\"01-01-2020 01:00:00\",\"repeat\":2,\"publishCount\":0},"
                        + "{\"id\":\"b\",\"title\":\"B\",\"showTime\":\"01-01-2020 01:00:00\",\"repeat\":1,\"publishCount\":1}]}")
                .commit();
        AppConfigHolder.config = null;

        Robolectric.setupContentProvider(AbrStudioInitProvider.class);

        GameKitCore core = AppConfigHolder.config;
        assertTrue(core.initialized);
        assertTrue(core.settings.initialized);
        assertEquals("YOUR_API_KEY", core.settings.appVersion);
        assertEquals(2, core.settings.configManager.config.getDataVersion());
        assertTrue(core.analytics.providers.get("Metrix").isInitialized());
        assertFalse(core.analytics.providers.get("Yandex").isInitialized());
        assertEquals("metrix-app", Metrix.config.appId);

        List<SavedItem> items = core.notifications.store.getSavedItems();
        assertEquals(1, items.size());
        assertEquals("a", items.get(0).getId());
        assertEquals(1, items.get(0).getPublishCount());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, org.robolectric.Shadows.shadowOf(manager).getAllNotifications().size());

        // The stand-in takes both reports only when signed with the manifest's sign key.
        for (int i = 0; i < 400 && server.calls("play/metainfo") + server.calls("play/log/new") < 2; i++) Thread.sleep(25);
        assertEquals(1, server.calls("play/metainfo"));
        assertEquals(1, server.calls("play/log/new"));
    }
}
