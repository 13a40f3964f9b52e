package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.analytics2.NetworkInitializer;
import app.data.api.ApiService;
import app.db.AppDatabaseTest;
import com.sun.net.httpserver.HttpServer;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallResultTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            boolean ok = exchange.getRequestURI().getPath().equals("/api/competitions/7");
            byte[] body = "{\"competitionsdata\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 500, ok ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (ok) out.write(body);
            }
        });
        server.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("api.base.url");
    }

    @Test
    public void aCallBecomesALiveDataResultOfItsBodyOrItsFailure() throws Exception {
        ApiService api = new NetworkInitializer().getApiLazy();

        Object success = AppDatabaseTest.await(AppExtensionsKt.cache(api.getCompetition("7"), true));
        CompetitionsResponse response = (CompetitionsResponse) AppExtensionsKt.resultValue(success);
        assertTrue(response.getCompetitionsdata().isEmpty());

        Object failure = AppDatabaseTest.await(AppExtensionsKt.cache(api.getCompetition("8"), true));
        assertEquals("Null body", AppExtensionsKt.resultException(failure).getMessage());
    }
}
