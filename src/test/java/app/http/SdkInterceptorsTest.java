package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import apistub.ApiStub;
import app.AbrApplication;
import app.device.DeviceInfo;
import app.http.interceptor.RequestSignInterceptor;
import app.http.interceptor.ResponseInterceptor;
import app.network2.AppComponents;
import app.network2.ConfigManager;
import app.network2.ProxyManager;
import app.network2.RuntimeInfo;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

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
    private ApiStub server;
    private RuntimeInfo settings;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiStub.start(0);
        context = RuntimeEnvironment.getApplication();
        settings = new RuntimeInfo();
        settings.contextRef = new WeakReference<>(context);
        settings.appVersion = "api-key";
        settings.buildId = "YOUR_SIGN_KEY"; // the manifest's, which the stand-in checks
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

    /** Posts to the stand-in's play log: the code it answers (401 for a request not signed with the sign key). */
    private int post(okhttp3.Interceptor interceptor, String query, String json) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        try (Response r = client.newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/play/log/new" + query)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            return r.code();
        }
    }

    /** The response of a call that the interceptor sees answered with this body. */
    private static Response answer(okhttp3.Interceptor interceptor, String body) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                        .message("OK").body(ResponseBody.create(MediaType.parse("application/json"), body)).build()).build();
        return client.newCall(new Request.Builder().url("http://127.0.0.1/r").build()).execute();
    }

    @Test
    public void theSignCoversSortedQueryListedHeadersAndBodyWithTheSignKey() throws Exception {
        assertEquals(200, post(new RequestSignInterceptor(settings), "?b=2&a=1", "{\"x\": 1}"));
        settings.buildId = "another-key";
        assertEquals(401, post(new RequestSignInterceptor(settings), "?b=2&a=1", "{\"x\": 1}"));
    }

    @Test
    public void beforeInitializationRequestsGoUnsigned() throws Exception {
        settings.initialized = false;
        assertEquals(401, post(new RequestSignInterceptor(settings), "", "{}"));
    }

    @Test
    public void aNewerResponseSwitchesTheProxyFlagAndReplacesAndSavesTheConfig() throws Exception {
        ProxyManager.instance = new ProxyManager(context);
        String newer = "{\"version\":3,\"timestamp\":7,\"useProxy\":true,\"appInstallId\":\"install-2\"}";

        Response response = answer(new ResponseInterceptor(settings, new AppComponents(context)), newer);

        // The body read by the interceptor still reaches the caller.
        assertEquals(newer, response.body().string());
        assertTrue(ProxyManager.instance.useProxy);
        assertEquals("true", context.getSharedPreferences("AbrStudio", 0).getString("AbrStudioSDK_useProxy", null));
        assertEquals(3, settings.configManager.config.getDataVersion());
        assertTrue(context.getSharedPreferences("AbrStudio", 0).getString("AbrStudioSDK_config", "").contains("\"version\":3"));
        assertEquals("install-2", settings.sdkConfig.getAppInstallId());

        // A response that is not newer leaves the config as it is.
        answer(new ResponseInterceptor(settings, new AppComponents(context)), "{\"version\":3,\"timestamp\":9,\"useProxy\":true}").close();
        assertEquals(7, settings.configManager.config.getTimestamp());
    }

    @Test
    public void aDueNotificationIsShownAndStoredOnceAndARepeatOnlyUpdatesTheStoredItem() throws Exception {
        ProxyManager.instance = new ProxyManager(context);
        AppComponents notifications = new AppComponents(context);
        ResponseInterceptor interceptor = new ResponseInterceptor(settings, notifications);
        answer(interceptor, "{\"notification\":{\"id\":\"n1\",\"title\":\"Old\",\"message\":\"M\",\"repeat\":2}}").close();
        answer(interceptor, "{\"notification\":{\"id\":\"n1\",\"title\":\"New\",\"message\":\"M\",\"repeat\":2}}").close();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        assertEquals(1, notifications.store.getSavedItems().size());
        assertEquals("New", notifications.store.findItem("n1").getTitle());
        assertEquals(1, notifications.store.findItem("n1").getPublishCount());
        assertTrue(context.getSharedPreferences("Vendor", 0).getString("VendorSDK_notificationCache", "").contains("\"New\""));
    }
}
