package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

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
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import stubserver.StubServer;

/** A deep link to the offer page (show_view=offerLandingPage) with its campaign code and variant opens the paywall with both, over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkOfferPageTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void offerLinkOpensThePaywallWithItsCampaignAndVariant() {
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.apptemplate_applink_scheme) + "://?"
                + DeepLinkNavigator.SHOW_VIEW + "=" + DeepLinkNavigator.VALUE_OFFER_LANDING_PAGE
                + "&tpcc=winter_offer&" + DeepLinkNavigator.VARIANT + "=b&utm_campaign=newsletter");

        Intent next = AppStartTest.startThroughConsent(new Intent(Intent.ACTION_VIEW, link), true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        Intent offer = AppStartTest.nextStarted();
        System.out.println("Deep link opens: " + link + " -> " + offer + " " + offer.getExtras());
        assertEquals(PaidActivity.class.getName(), offer.getComponent().getClassName());
        // the campaign code (tpcc wins over utm_campaign) and the variant reach the paywall
        assertEquals("winter_offer", offer.getStringExtra("TARGET_PROMOTION_CAMPAIGN_CODE_KEY"));
        assertEquals("b", offer.getStringExtra("VARIANT"));
    }
}
