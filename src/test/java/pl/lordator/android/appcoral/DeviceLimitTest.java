package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.io.IOException;

import io.piano.android.composer.Composer;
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
import stubserver.StubServer;

/**
 * With the device limit checked, a logged-in account already reading on its limit of other devices opens a premium
 * article: the article screen asks the device-limit host about this device (over the limit: the host's device-management
 * page), and the paywall holds the article back with that page in place of the offers: the locked part stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class, shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class DeviceLimitTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = LoginTest.startSignInHost(BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid",
                BuildConfigInterface.PIANO_LOCKED_ARTICLE_FLAG.name(), "premium",
                BuildConfigInterface.SHOULD_CHECK_DEVICE_LIMIT.name(), true,
                BuildConfigInterface.DEVICE_LIMIT_HOST.name(), (AppStartTest.HostValue) StubServer::baseUrl);
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void deviceOverTheLimitGetsNoOffers() throws IOException {
        PaywallTest.deviceOnline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        LoginTest.logIn(main);

        // the premium article's link (article 0034 of stubs/stubserver/data.json)
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, DeepLinkArticleTest.articleLink("a7c3e910-0034-4b2d-9e61-000000000034"))).setup();
        Intent detail = AppStartTest.nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("This is the first paragraph of the story")));
        // the device check answered with the host's management page: the payment block shows it in place of the offers
        WebView[] payment = new WebView[1];
        assertTrue(AppStartTest.waitFor(() -> (payment[0] = PaywallTest.loadedPaymentBlock(screen)) != null));
        System.out.println("Article screen shows:\n" + AppStartTest.shown(screen));
        assertEquals(host.baseUrl() + "userProfile/devices", shadowOf(payment[0]).getLastLoadedUrl());
        assertFalse(AppStartTest.shown(screen).contains("The subscribers' part"));

        // closing the management page asks about the device again: still over the limit, the page comes back
        payment[0].loadUrl("about:blank");
        shadowOf(payment[0]).getWebViewClient().shouldOverrideUrlLoading(payment[0], "piano-ras://devicesManagementClose");
        assertTrue(AppStartTest.waitFor(() -> (payment[0] = PaywallTest.loadedPaymentBlock(screen)) != null
                && (host.baseUrl() + "userProfile/devices").equals(shadowOf(payment[0]).getLastLoadedUrl())));
        assertFalse(AppStartTest.shown(screen).contains("The subscribers' part"));
    }
}
