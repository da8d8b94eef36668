package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import stubserver.StubServer;

/** The offer page, unpaid: the composer's landing-page experience shows its offer template in the paywall block, and nothing protected opens. */
@RunWith(RobolectricTestRunner.class)
public class PaywallOfferPageTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid");
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void offerPageShowsTheOffers() {
        PaywallTest.deviceOnline();
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.apptemplate_applink_scheme) + "://?"
                + DeepLinkNavigator.SHOW_VIEW + "=" + DeepLinkNavigator.VALUE_OFFER_LANDING_PAGE + "&tpcc=winter_offer");
        Intent next = AppStartTest.startThroughConsent(new Intent(Intent.ACTION_VIEW, link), true);
        Robolectric.buildActivity(MainActivity.class, next).setup();
        Intent offer = AppStartTest.nextStarted();
        PaidActivity page = Robolectric.buildActivity(PaidActivity.class, offer).setup().get();

        WebView[] template = new WebView[1];
        assertTrue(AppStartTest.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("paywall") instanceof PaywallBlockFragment
                && shadowOf(template[0] = page.getSupportFragmentManager().findFragmentByTag("paywall").getView()
                        .findViewById(pl.lordator.android.lib.article.R.id.web_view_payment)).getLastLoadedUrl() != null));
        String url = shadowOf(template[0]).getLastLoadedUrl();
        System.out.println("Offer page loads: " + url);
        assertTrue(url.startsWith(host.baseUrl() + "checkout/template/show?aid=stub-aid&templateId=OTLANDING"));
        assertTrue(url.contains("offers=Monthly+subscription%7CYearly+subscription"));
        // unpaid, the page stays on the offers: nothing protected is shown
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertEquals(null, page.getSupportFragmentManager().findFragmentByTag("protected"));
    }
}
