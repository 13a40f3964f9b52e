package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import app.AbrApplication;
import app.RequestHeaders;
import app.device.DeviceInfo;
import app.http.interceptor.RequestSignInterceptor;
import app.http.interceptor.ResponseInterceptor;
import app.network2.AppComponents;
import app.network2.ConfigManager;
import app.network2.ProxyManager;
import app.network2.RuntimeInfo;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AbrApplication.class)
public class SdkInterceptorsTest {
    private RecordingServer server;
    private RuntimeInfo settings;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new RecordingServer();
        context = RuntimeEnvironment.getApplication();
        settings = new RuntimeInfo();
        settings.contextRef = new WeakReference<>(context);
        settings.appVersion = "api-key";
        settings.buildId = "sign-key";
        settings.appName = "play-1";
        settings.sdkConfig = new DeviceInfo();
        settings.sdkConfig.saveAppInstallId(context, "install-1");
        settings.configManager = new ConfigManager(context, null);
        settings.initialized = true;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Response post(okhttp3.Interceptor interceptor, String path, String json) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        return client.newCall(new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute();
    }

    @Test
    public void theSignCoversSortedQueryListedHeadersAndBodyWithTheSignKey() throws Exception {
        post(new RequestSignInterceptor(settings), "/p?b=2&a=1", "{\"x\": 1}").close();

        RecordingServer.Received r = server.await("/p");
        assertEquals("api-key", r.headers.get("x-apikey"));
        assertEquals("install-1", r.headers.get("x-appinstallid"));
        StringBuilder text = new StringBuilder("url:/p?a=1&b=2,header:");
        for (String name : RequestHeaders.HEADER_NAMES) {
            String value = r.headers.get(name.toLowerCase());
            if (value != null) text.append(name).append(value);
        }
        text.append(",body:{\"x\":1}");
        String inner = Base64.getEncoder().encodeToString(text.toString().getBytes(StandardCharsets.UTF_8));
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest(("sign-key" + inner + "sign-key").getBytes(StandardCharsets.UTF_8));
        assertEquals(Base64.getEncoder().encodeToString(hash), r.headers.get("digitalsign"));
    }

    @Test
    public void beforeInitializationRequestsGoUnsigned() throws Exception {
        settings.initialized = false;
        post(new RequestSignInterceptor(settings), "/q", "{}").close();
        RecordingServer.Received r = server.await("/q");
        assertNull(r.headers.get("digitalsign"));
        assertNull(r.headers.get("x-apikey"));
    }

    @Test
    public void aNewerResponseSwitchesTheProxyFlagAndReplacesAndSavesTheConfig() throws Exception {
        ProxyManager.instance = new ProxyManager(context);
        server.answer = "{\"version\":3,\"timestamp\":7,\"useProxy\":true,\"appInstallId\":\"install-2\"}";

        Response response = post(new ResponseInterceptor(settings, new AppComponents(context)), "/r", "{}");

        // The body read by the interceptor still reaches the caller.
        assertEquals(server.answer, response.body().string());
        assertTrue(ProxyManager.instance.useProxy);
        assertEquals("true", context.getSharedPreferences("AbrStudio", 0).getString("AbrStudioSDK_useProxy", null));
        assertEquals(3, settings.configManager.config.getDataVersion());
        assertTrue(context.getSharedPreferences("AbrStudio", 0).getString("AbrStudioSDK_config", "").contains("\"version\":3"));
        assertEquals("install-2", settings.sdkConfig.getAppInstallId());

        // A response that is not newer leaves the config as it is.
        server.answer = "{\"version\":3,\"timestamp\":9,\"useProxy\":true}";
        post(new ResponseInterceptor(settings, new AppComponents(context)), "/r", "{}").close();
        assertEquals(7, settings.configManager.config.getTimestamp());
    }

    @Test
    public void aDueNotificationIsShownAndStoredOnceAndARepeatOnlyUpdatesTheStoredItem() throws Exception {
        ProxyManager.instance = new ProxyManager(context);
        AppComponents notifications = new AppComponents(context);
        ResponseInterceptor interceptor = new ResponseInterceptor(settings, notifications);
        server.answer = "{\"notification\":{\"id\":\"n1\",\"title\":\"Old\",\"message\":\"M\",\"repeat\":2}}";
        post(interceptor, "/n", "{}").close();
        server.answer = "{\"notification\":{\"id\":\"n1\",\"title\":\"New\",\"message\":\"M\",\"repeat\":2}}";
        post(interceptor, "/n", "{}").close();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        assertEquals(1, notifications.store.getSavedItems().size());
        assertEquals("New", notifications.store.findItem("n1").getTitle());
        assertEquals(1, notifications.store.findItem("n1").getPublishCount());
        assertTrue(context.getSharedPreferences("Vendor", 0).getString("VendorSDK_notificationCache", "").contains("\"New\""));
    }
}
