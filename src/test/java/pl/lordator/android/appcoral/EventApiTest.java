package pl.lordator.android.appcoral;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.lib.android.eventapi.core.service.EventApiService;
import stubserver.Collectors;
import stubserver.StubServer;

/**
 * App events: with the EventAPI's address set, opening an article from the News list queues its content-view event
 * through the event service, which obtains a remote id from the EventAPI and posts the event to it.
 */
@RunWith(RobolectricTestRunner.class)
public class EventApiTest {
    static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(
                BuildConfigInterface.EVENT_API_BASE_URL.name(), (AppStartTest.HostValue) h -> Collectors.url(h, "eventapi"),
                BuildConfigInterface.EVENT_API_KEY.name(), "key",
                BuildConfigInterface.EVENT_API_CMS.name(), "cms",
                BuildConfigInterface.EVENT_API_PORTAL.name(), "portal",
                BuildConfigInterface.EVENT_API_TENANT_ID.name(), "tenant",
                BuildConfigInterface.EVENT_API_SCHEMA_VERSION.name(), "1");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void openedArticlePostsItsContentView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        View screen = Robolectric.buildActivity(DetailActivity.class, ArticleFromListTest.tapRow(main, "Leaders meet for climate talks"))
                .setup().get().getWindow().getDecorView();
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Delegates arrive at the conference centre.")));

        // the system runs the services the app starts: here the test does, one service for all the events dispatched,
        // each intent handed over through a Parcel as the system does
        ServiceController<EventApiService> service = Robolectric.buildService(EventApiService.class).create();
        assertTrue(AppStartTest.waitFor(() -> {
            runStartedServices(service);
            return posted().stream().anyMatch(hit -> hit.body.contains("\"name\":\"contentView\""));
        }));
        List<Collectors.Hit> hits = host.collectors().hits("eventapi");
        System.out.println("EventAPI got:\n" + hits);
        // first the remote identity, then the posted events with the content-view of the opened article
        assertTrue(hits.get(0).uri.startsWith("/collect/eventapi/v3/me?_key=key"));
        assertTrue(posted().stream().anyMatch(hit -> hit.body.contains("\"name\":\"contentView\"")
                && hit.body.contains("\"cmsId\":\"cms.portal.a.") && hit.body.contains("\"tenantId\":\"tenant\"")));
    }

    /** Hands the event service the intents started for it so far. */
    static void runStartedServices(ServiceController<EventApiService> service) {
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(EventApiService.class.getName())) {
                Parcel parcel = Parcel.obtain();
                started.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                service.withIntent(Intent.CREATOR.createFromParcel(parcel)).startCommand(0, 1);
                parcel.recycle();
            }
        }
    }

    static List<Collectors.Hit> posted() {
        List<Collectors.Hit> posted = new ArrayList<>();
        for (Collectors.Hit hit : host.collectors().hits("eventapi")) {
            if (hit.uri.startsWith("/collect/eventapi/v3?")) {
                posted.add(hit);
            }
        }
        return posted;
    }
}
