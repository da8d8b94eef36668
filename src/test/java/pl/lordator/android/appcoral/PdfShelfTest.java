package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayStore;
import com.github.barteksc.pdfviewer.PDFView;

import io.piano.android.composer.Composer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pl.lordator.android.appcoral.internal.plugin.PdfViewerActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.ixlavia.R;
import stubserver.StubServer;

/**
 * "For subscribers", unpaid, shows the shelf's offers; the reader buys the monthly subscription (the Play Store
 * stand-in set by the test to let it through) and the shelf opens in the paywall's place. An edition downloads from
 * the PDF service and opens in the reader with its two pages; with the in-app review on, the second edition read
 * (PDF_REQUEST_REVIEW_EDITIONS_OPEN_TO_REQUEST 2) asks Play for the review, which here, without Play, fails and
 * leaves the count standing.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfShelfTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        List<Object> settings = new ArrayList<>(List.of(PurchaseTest.SETTINGS));
        settings.addAll(List.of(BuildConfigInterface.PDF_PREMIUM_CATEGORY.name(), "pdfShelf",
                BuildConfigInterface.PDF_SERVICE.name(), (AppStartTest.HostValue) started -> started.baseUrl() + "pdf/",
                BuildConfigInterface.PDF_REQUEST_REVIEW_ENABLED.name(), true,
                BuildConfigInterface.PDF_REQUEST_REVIEW_EDITIONS_OPEN_TO_REQUEST.name(), 2,
                BuildConfigInterface.PDF_REQUEST_REVIEW_SECONDS_SPENT_TO_REQUEST.name(), 0,
                BuildConfigInterface.PDF_REQUEST_REVIEW_HOURS_TO_SHOW.name(), 24));
        host = AppStartTest.startHostForTheApp(settings.toArray());
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void subscriberBuysAndReadsEditions() {
        PaywallTest.deviceOnline();
        PlayStore.purchaseSucceeds("premium_monthly");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        AppStartTest.tapDrawerRow(main, "apptemplate_navigation_for_subscribers");
        Intent paywall = AppStartTest.nextStarted();
        assertEquals(PaidActivity.class.getName(), paywall.getComponent().getClassName());
        PaidActivity page = Robolectric.buildActivity(PaidActivity.class, paywall).setup().get();
        WebView[] offers = new WebView[1];
        assertTrue(AppStartTest.waitFor(() -> (offers[0] = PaywallTest.loadedPaymentBlock(page.getWindow().getDecorView())) != null));

        // the reader taps the offer's buy button
        shadowOf(offers[0]).getWebViewClient().shouldOverrideUrlLoading(offers[0], PurchaseTest.BUY_MONTHLY);
        Intent[] shelfStart = new Intent[1];
        assertTrue(AppStartTest.waitFor(() -> (shelfStart[0] = AppStartTest.nextStarted()) != null));
        assertEquals(PdfViewerActivity.class.getName(), shelfStart[0].getComponent().getClassName());
        PdfViewerActivity screen = Robolectric.buildActivity(PdfViewerActivity.class, shelfStart[0]).setup().get();

        RecyclerView shelf = screen.findViewById(R.id.pdf_shelf_list);
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(shelf).contains("51/2026")));
        System.out.println("Shelf shows:\n" + AppStartTest.shown(shelf));
        Button read = shelf.getChildAt(0).findViewById(R.id.read_button);
        assertEquals("Download", read.getText().toString());
        read.performClick();
        assertTrue(AppStartTest.waitFor(() -> "Read".contentEquals(read.getText())));

        SharedPreferences review = screen.getSharedPreferences("REVIEW_MANAGER", 0);
        for (int opened = 1; opened <= 2; opened++) {
            read.performClick();
            assertTrue(AppStartTest.waitFor(() -> screen.findViewById(R.id.pdfView) != null
                    && ((PDFView) screen.findViewById(R.id.pdfView)).getPageCount() > 0));
            assertEquals(2, ((PDFView) screen.findViewById(R.id.pdfView)).getPageCount());
            // back to the shelf: the reader closes
            screen.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(AppStartTest.waitFor(() -> screen.findViewById(R.id.pdfView) == null));
            assertEquals(opened, review.getInt("ReadPdfsCounter", -1));
        }
        assertTrue(AppStartTest.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg != null
                && log.msg.contains("Cannot create request review flow"))));
        assertEquals(2, review.getInt("ReadPdfsCounter", -1));
    }
}
