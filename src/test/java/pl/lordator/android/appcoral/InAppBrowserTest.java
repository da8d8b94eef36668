package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.AppStartTest.nextStarted;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.content.Intent;
import android.webkit.WebView;



import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * The in-app browser: with the remote setting for drawer links in the app's own web view on, the drawer's
 * "Terms of service" link opens WebViewActivity, whose WebView loads the link.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.NAVIGATION_LINKS_IN_INTERNAL_WEBVIEW_FOR_OTHERS.name(), true);
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void aDrawerLinkOpensInTheAppsBrowser() {
        Intent next = startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStartTest.tapDrawerRow(main, "Terms of service");

        Intent browser = nextStarted();
        assertEquals(WebViewActivity.class.getName(), browser.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, browser).setup().get();
        WebView webView = page.findViewById(app.resources.R.id.web_view);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        System.out.println("WebViewActivity loads: " + shadowOf(webView).getLastLoadedUrl());
        // data.json: the settings link "rulesLink"
        assertEquals("https://www.example.org/terms", shadowOf(webView).getLastLoadedUrl());
    }
}
