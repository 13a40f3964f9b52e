package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import app.analytics2.NetworkInitializer;
import app.data.api.ApiService;
import app.db.AppDatabaseTest;
import apistub.ApiStub;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallResultTest {
    private ApiStub server;

    @Before
    public void startServer() throws Exception {
        server = ApiStub.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aCallBecomesALiveDataResultOfItsBodyOrItsFailure() throws Exception {
        ApiService api = new NetworkInitializer().getApiLazy();

        Object success = AppDatabaseTest.await(AppExtensionsKt.cache(api.getCompetition("2"), true));
        CompetitionsResponse response = (CompetitionsResponse) AppExtensionsKt.resultValue(success);
        assertFalse(response.getCompetitionsdata().isEmpty());

        // The server answers 404 for a book it does not have: no body, so a failure.
        Object failure = AppDatabaseTest.await(AppExtensionsKt.cache(api.getBookDetails("no-such-book"), true));
        assertEquals("Null body", AppExtensionsKt.resultException(failure).getMessage());
    }
}
