package ir.brilabex.zangemadrese.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import app.base.ModuleApplication;
import app.module.AppInitModule;
import ir.brilabex.arashana_zarin.R;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = WebViewActivityTest.App.class)
public class WebViewActivityTest {

    public static class App extends ModuleApplication {
        public App() {
            super(JvmClassMappingKt.getKotlinClass(AppInitModule.class));
        }
    }

    private WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void withoutAUrlThePrivacyPageIsLoadedUnderTheGivenTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Privacy");
        WebViewActivity activity = open(intent);

        assertEquals("Privacy", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void languageContentIsShownAsTextInsteadOfThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://website.example/")
                .putExtra("lang-content", "Hello");
        WebViewActivity activity = open(intent);

        assertEquals("Hello", ((TextView) activity.findViewById(R.id.content_textview)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_sv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.webview).getVisibility());
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(null, shadowOf(webView).getLastLoadedUrl());
    }
}
