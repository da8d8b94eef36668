package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;
import android.view.View;

import com.evrolio.tracking.EvroLioTracking;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;
import stubserver.Collectors;
import stubserver.StubServer;

/**
 * Screen tracking: with the tracking library's tenant and key set, opening the News section and then one of its
 * articles sends the section's page view and the article's content page view to the tracking collector; Gemius, with
 * its host set and its TCF vendor consent stored by the consent screen's acceptance, sends its hits to its collector;
 * the Firebase tracker hands the section's and the article's events to Firebase Analytics; sharing from a lifestyle
 * list item tracks the article's uuid and link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrackingTest.AnalyticsEvents.class)
public class TrackingTest {
    /** Records the consents and the events the app hands to Firebase Analytics, then passes them on to it. */
    @Implements(FirebaseAnalytics.class)
    public static class AnalyticsEvents {
        static final List<Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>> consents = new CopyOnWriteArrayList<>();
        static final List<String> logged = new CopyOnWriteArrayList<>();
        @RealObject
        private FirebaseAnalytics analytics;

        @Implementation
        protected void setConsent(Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent) {
            consents.add(consent);
            reflector(Sdk.class, analytics).setConsent(consent);
        }

        @Implementation
        protected void logEvent(String name, Bundle parameters) {
            logged.add(name + " " + parameters);
            reflector(Sdk.class, analytics).logEvent(name, parameters);
        }

        @ForType(FirebaseAnalytics.class)
        interface Sdk {
            @Direct
            void setConsent(Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent);

            @Direct
            void logEvent(String name, Bundle parameters);
        }
    }

    static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // a test class run before in the same sandbox may have left calls
        AnalyticsEvents.consents.clear();
        AnalyticsEvents.logged.clear();
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.TRACKING_TENANT_ID.name(), "tenant",
                BuildConfigInterface.TRACKING_API_KEY.name(), "key",
                BuildConfigInterface.GEMIUS_HOST.name(), (AppStartTest.HostValue) h -> Collectors.url(h, "gemius"),
                BuildConfigInterface.GEMIUS_AUDIENCE_IDENTIFIER.name(), "audience");
        // the tracking library's own collector
        EvroLioTracking.useCollector(Collectors.url(host, "tracking"));
    }

    @AfterClass
    public static void stopHost() {
        EvroLioTracking.useCollector(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void sectionAndArticleReachTheCollector() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        View screen = Robolectric.buildActivity(DetailActivity.class, ArticleFromListTest.tapRow(main, "Leaders meet for climate talks"))
                .setup().get().getWindow().getDecorView();
        AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Delegates arrive at the conference centre."));

        assertTrue(AppStartTest.waitFor(() -> host.collectors().hits("tracking").size() >= 2));
        List<Collectors.Hit> hits = host.collectors().hits("tracking");
        System.out.println("Tracking collector got:\n" + hits);
        // the section's page view with its structure path, then the article's content page view from that section
        assertTrue(hits.get(0).body.contains("\"name\":\"PageViewEvent\"") && hits.get(0).body.contains("\"structurePath\":[\"news\"]"));
        assertTrue(hits.get(1).body.contains("\"name\":\"ContentPageViewEvent\"")
                && hits.get(1).body.contains("\"publicationId\":\"a7c3e910-0001-4b2d-9e61-000000000001\""));
        // Gemius sends only with its TCF vendor consent (IABTCF_VendorConsents), which accepting on the consent screen stores
        assertTrue(AppStartTest.waitFor(() -> !host.collectors().hits("gemius").isEmpty()));
        List<Collectors.Hit> gemius = host.collectors().hits("gemius");
        System.out.println("Gemius collector got:\n" + gemius);
        // the article opened from the list, as a partial page view of the audience script
        assertTrue(gemius.get(0).uri.contains("id=audience&et=PARTIAL_PAGEVIEW") && gemius.get(0).uri.contains("extra_ACTION=DETAIL_FROM_LIST")
                && gemius.get(0).uri.contains("a7c3e910-0001-4b2d-9e61-000000000001"));
        // Firebase Analytics: the section's list loaded, then the article opened from it and loaded
        assertTrue(AppStartTest.waitFor(() -> AnalyticsEvents.logged.stream().anyMatch(event -> event.startsWith("DETAIL_LOADED "))));
        System.out.println("Firebase Analytics got:\n" + AnalyticsEvents.logged);
        assertTrue(AnalyticsEvents.logged.stream().anyMatch(event -> event.startsWith("LIST_LOADED ") && event.contains("LIST_NAME=News")));
        assertTrue(AnalyticsEvents.logged.stream().anyMatch(event -> event.startsWith("DETAIL_FROM_LIST ")
                && event.contains("DETAIL_UUID=a7c3e910-0001-4b2d-9e61-000000000001")));
        // sharing an article from a lifestyle item of the list reports the article's uuid and link
        List<Event> shared = new ArrayList<>();
        LifestyleRenderer lifestyle = new LifestyleRenderer();
        lifestyle.setUp(null, item -> { }, null, null, shared::add);
        SneakPeekHorizontalModel article = new SneakPeekHorizontalModel();
        article.setTitle("Leaders meet for climate talks");
        article.setUuid("a7c3e910-0001-4b2d-9e61-000000000001");
        article.setArticleUrl("https://www.example.org/news/a7c3e910-0001-4b2d-9e61-000000000001");
        lifestyle.shareArticle(screen, article);
        assertEquals("a7c3e910-0001-4b2d-9e61-000000000001", shared.get(0).getParameters().get("DETAIL_UUID"));
        assertEquals("https://www.example.org/news/a7c3e910-0001-4b2d-9e61-000000000001", shared.get(0).getParameters().get("URL"));
        assertEquals(List.of(), crashes);
    }
}
