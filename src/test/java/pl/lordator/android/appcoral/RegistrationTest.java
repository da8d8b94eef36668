package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import io.piano.android.composer.Composer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.onetkonto.oauth.AccountEvent;
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedIn;
import stubserver.StubServer;

/**
 * The paywall's register link: the offer template's link, intercepted by the article's payment block, opens the
 * account's sign-in in the browser as a registration (action_type=register); the user creates a new account there,
 * and the app, given its code, exchanges it for tokens and ends logged in as the new account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class, shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class RegistrationTest {
    private static final String NEW_EMAIL = "new.reader@example.org";
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = LoginTest.startSignInHost(BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid",
                BuildConfigInterface.PIANO_LOCKED_ARTICLE_FLAG.name(), "premium");
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void registeringFromThePaywallLogsInTheNewAccount() throws IOException {
        PaywallTest.deviceOnline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        List<AccountEvent> events = LoginTest.accountEvents();
        // the premium article's link (article 0034 of stubs/stubserver/data.json): its payment block shows the offers
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, DeepLinkArticleTest.articleLink("a7c3e910-0034-4b2d-9e61-000000000034"))).setup();
        Intent detail = AppStartTest.nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        DetailActivity article = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        View screen = article.getWindow().getDecorView();
        WebView[] payment = new WebView[1];
        assertTrue(AppStartTest.waitFor(() -> (payment[0] = PaywallTest.loadedPaymentBlock(screen)) != null));

        // the template's register link, as its page follows it in the payment block's web view
        assertTrue(shadowOf(payment[0]).getWebViewClient().shouldOverrideUrlLoading(payment[0], linkFollowed("piano-ras://register")));
        Uri page = LoginTest.signInInTheBrowser(article, NEW_EMAIL, "new-password");
        System.out.println("Browser opened: " + page);
        assertEquals("register", page.getQueryParameter("action_type"));

        assertTrue(AppStartTest.waitFor(() -> !events.isEmpty()));
        System.out.println("Account event: " + events.get(0));
        assertEquals(NEW_EMAIL, ((UserLoggedIn) events.get(0)).getProfile().getEmail());
        String drawer = LoginTest.drawerTop(main, NEW_EMAIL);
        System.out.println("Drawer shows:\n" + drawer);
        assertTrue(drawer.contains(NEW_EMAIL));
        assertFalse(drawer.contains(LoginTest.LOGIN_ROW));
    }

    /** The request of a link the user taps in a page. */
    private static WebResourceRequest linkFollowed(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
