package pl.lordator.android.appcoral;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import io.piano.android.composer.Composer;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import stubserver.StubServer;

/** A premium article, unpaid: the Piano composer's experience shows its offer template in the article's payment block, and the subscribers' part stays locked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class PaywallTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid",
                BuildConfigInterface.PIANO_LOCKED_ARTICLE_FLAG.name(), "premium",
                BuildConfigInterface.NUMBER_OF_TOP_ITEMS_TO_SHOW_FOR_LOCKED_ARTICLE.name(), 2);
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void lockedArticleShowsTheOffersAndStaysLocked() {
        deviceOnline();
        // article 0034 of stubs/stubserver/data.json is flagged premium; its experience shows template OTPREMIUM
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0034-4b2d-9e61-000000000034");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        WebView[] payment = new WebView[1];
        assertTrue(AppStartTest.waitFor(() -> (payment[0] = loadedPaymentBlock(screen)) != null));
        String template = shadowOf(payment[0]).getLastLoadedUrl();
        System.out.println("Article screen shows:\n" + AppStartTest.shown(screen) + "Payment block loads: " + template);
        assertTrue(template.startsWith(host.baseUrl() + "checkout/template/show?aid=stub-aid&templateId=OTPREMIUM"));
        assertTrue(template.contains("offers=Monthly+subscription%7CYearly+subscription"));
        assertTrue(AppStartTest.shown(screen).contains("This is the first paragraph of the story: reading list for the holidays."));
        assertFalse(AppStartTest.shown(screen).contains("The subscribers' part"));
    }

    /** The payment block's web view once it has loaded a page. */
    static WebView loadedPaymentBlock(View view) {
        if (view.getId() == pl.lordator.android.lib.article.R.id.web_view_payment && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = loadedPaymentBlock(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device is online: Robolectric's active network reports no capabilities, and the paywall's offline check reads them. */
    static void deviceOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }
}
