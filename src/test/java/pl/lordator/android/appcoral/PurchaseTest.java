package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.android.billingclient.api.PlayStore;

import io.piano.android.composer.Composer;

import java.io.IOException;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import stubserver.StubServer;

/**
 * A premium article, unpaid, shows the offers; the reader buys the monthly subscription in the Play Store
 * (its stand-in set by the test to let the purchase through): the app verifies the purchase, reports it to
 * Piano as an external conversion, and the article opens in full.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class PurchaseTest {
    /** The offer template's buy button for the monthly term of stubs/stubserver/data.json. */
    static final String BUY_MONTHLY = "piano-ras://buy?termId=TMMONTHLY01&productId=premium_monthly"
            + "&trackingId=%7Bxcode%7Dpurchase&termName=Monthly%20subscription";
    /** The paywall's settings: Piano at the stub (terms, conversions), premium articles locked, fake users on. */
    static final Object[] SETTINGS = {BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid",
            BuildConfigInterface.PIANO_LOCKED_ARTICLE_FLAG.name(), "premium",
            BuildConfigInterface.NUMBER_OF_TOP_ITEMS_TO_SHOW_FOR_LOCKED_ARTICLE.name(), 2,
            BuildConfigInterface.PIANO_API_HOST.name(), (AppStartTest.HostValue) StubServer::baseUrl,
            // the production endpoint: with SANDBOX the app reads the resource ids from its local settings only
            BuildConfigInterface.PIANO_ENDPOINT.name(), "EU",
            BuildConfigInterface.PIANO_PREMIUM_CONTENT_RESOURCES.name(), "RPREMIUM",
            BuildConfigInterface.PIANO_ENABLE_FAKE_USERS.name(), true,
            BuildConfigInterface.PAYWALL_SUCCESS_PAGE_ENABLED.name(), false};
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(SETTINGS);
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void boughtSubscriptionOpensTheArticle() {
        PaywallTest.deviceOnline();
        PlayStore.purchaseSucceeds("premium_monthly");
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0034-4b2d-9e61-000000000034");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        buyMonthly(screen);
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("The subscribers' part")));
        System.out.println("Article screen, bought, shows:\n" + AppStartTest.shown(screen));
        assertEquals(1, host.piano().conversions().size());
        Map<String, String> conversion = host.piano().conversions().get(0);
        assertEquals("TMMONTHLY01", conversion.get("term_id"));
        assertTrue(conversion.get("fields").contains("premium_monthly"));
    }

    /** The premium article's screen, locked, shows the offers; the reader taps the monthly one's buy button. */
    static void buyMonthly(View screen) {
        WebView[] payment = new WebView[1];
        assertTrue(AppStartTest.waitFor(() -> (payment[0] = PaywallTest.loadedPaymentBlock(screen)) != null));
        assertFalse(AppStartTest.shown(screen).contains("The subscribers' part"));
        // the reader taps the offer's buy button
        shadowOf(payment[0]).getWebViewClient().shouldOverrideUrlLoading(payment[0], BUY_MONTHLY);
    }
}
