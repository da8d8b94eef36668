package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import io.piano.android.composer.Composer;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/** The drawer's "For subscribers", unpaid: the paywall screen shows the shelf's offer template (its composer category PDF_PREMIUM_CATEGORY) and the shelf does not open. */
@RunWith(RobolectricTestRunner.class)
public class PdfShelfRefusedTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid",
                BuildConfigInterface.PDF_PREMIUM_CATEGORY.name(), "pdfShelf",
                BuildConfigInterface.PDF_SERVICE.name(), (AppStartTest.HostValue) started -> started.baseUrl() + "pdf/");
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void unpaidShelfShowsTheOffers() {
        PaywallTest.deviceOnline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        AppStartTest.tapDrawerRow(main, "apptemplate_navigation_for_subscribers");
        Intent paywall = AppStartTest.nextStarted();
        assertEquals(PaidActivity.class.getName(), paywall.getComponent().getClassName());
        PaidActivity page = Robolectric.buildActivity(PaidActivity.class, paywall).setup().get();

        WebView[] template = new WebView[1];
        assertTrue(AppStartTest.waitFor(() -> (template[0] = PaywallTest.loadedPaymentBlock(page.getWindow().getDecorView())) != null));
        String url = org.robolectric.Shadows.shadowOf(template[0]).getLastLoadedUrl();
        System.out.println("Shelf paywall loads: " + url);
        assertTrue(url.startsWith(host.baseUrl() + "checkout/template/show?aid=stub-aid&templateId=OTPDF"));
        // unpaid, nothing protected opens: no shelf screen, no protected content
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(page).getResultCode());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("protected"));
        assertNull(AppStartTest.nextStarted());
    }
}
