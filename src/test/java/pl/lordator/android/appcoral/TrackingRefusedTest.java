package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.appcoral.TrackingTest.AnalyticsEvents;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.Collectors;

/**
 * Screen tracking after the consent is refused at the first start: the trackers start all the same; the tracking
 * collector still gets the section's and the article's page views (the tracking library asks for no consent), Gemius,
 * without its TCF vendor consent, turns user tracking off and sends no hit, and Firebase Analytics is told every
 * consent type is DENIED while the Firebase tracker still hands it the events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrackingTest.AnalyticsEvents.class)
public class TrackingRefusedTest {
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        // the tracking tenant and key, the Gemius host and audience, and the tracking library's collector, as TrackingTest sets them
        TrackingTest.startHost();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @AfterClass
    public static void stopHost() {
        TrackingTest.stopHost();
    }

    @Test
    public void refusedConsentStopsGemiusAndDeniesFirebaseAnalytics() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(false)).setup().get();
        Robolectric.buildActivity(DetailActivity.class, ArticleFromListTest.tapRow(main, "Leaders meet for climate talks")).setup();

        // the tracking library has no consent gate: the section's page view and the article's content page view
        assertTrue(AppStartTest.waitFor(() -> TrackingTest.host.collectors().hits("tracking").size() >= 2));
        List<Collectors.Hit> hits = TrackingTest.host.collectors().hits("tracking");
        System.out.println("Tracking collector got:\n" + hits);
        assertTrue(hits.get(0).body.contains("\"name\":\"PageViewEvent\""));
        assertTrue(hits.get(1).body.contains("\"name\":\"ContentPageViewEvent\""));
        // the Firebase tracker still hands the events on; Analytics was told every consent type is DENIED
        assertTrue(AppStartTest.waitFor(() -> AnalyticsEvents.logged.stream().anyMatch(event -> event.startsWith("DETAIL_LOADED "))));
        System.out.println("Firebase Analytics got:\n" + AnalyticsEvents.consents + "\n" + AnalyticsEvents.logged);
        assertFalse(AnalyticsEvents.consents.isEmpty());
        AnalyticsEvents.consents.forEach(consent -> assertEquals(List.of(FirebaseAnalytics.ConsentStatus.DENIED),
                consent.values().stream().distinct().toList()));
        assertEquals(4, AnalyticsEvents.consents.get(0).size());
        // Gemius reads no vendor consent (IABTCF_VendorConsents) and sends nothing
        assertFalse(AppStartTest.waitFor(() -> !TrackingTest.host.collectors().hits("gemius").isEmpty()));
        assertEquals(List.of(), crashes);
    }
}
