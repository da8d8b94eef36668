package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.lib.android.eventapi.core.service.EventApiService;
import stubserver.Collectors;

/**
 * App events, EventAPI down for one post: the failed post's bucket stays queued, and the next event's send posts it
 * again: the new event joins that bucket, after its events.
 */
@RunWith(RobolectricTestRunner.class)
public class EventApiRetryTest {

    @BeforeClass
    public static void startHost() throws IOException {
        EventApiTest.startHost();
    }

    @AfterClass
    public static void stopHost() {
        EventApiTest.stopHost();
    }

    @Test
    public void failedPostIsSentAgainWithTheNextEvent() {
        EventApiTest.host.collectors().failNextPost();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        Robolectric.buildActivity(DetailActivity.class, ArticleFromListTest.tapRow(main, "Leaders meet for climate talks")).setup();

        ServiceController<EventApiService> service = Robolectric.buildService(EventApiService.class).create();
        assertTrue(AppStartTest.waitFor(() -> {
            EventApiTest.runStartedServices(service);
            return EventApiTest.posted().size() >= 2;
        }));
        List<Collectors.Hit> posted = EventApiTest.posted();
        System.out.println("EventAPI got:\n" + EventApiTest.host.collectors().hits("eventapi"));
        // the first post (answered 500) carried the article's content view; the next event (its got-focus) joins the
        // same bucket, and the next post carries the content view again, first
        assertTrue(posted.get(0).body.contains("\"name\":\"contentView\""));
        assertTrue(posted.get(1).body.contains("\"name\":\"gotFocus\""));
        JsonArray failed = JsonParser.parseString(posted.get(0).body).getAsJsonObject().getAsJsonArray("events");
        JsonArray next = JsonParser.parseString(posted.get(1).body).getAsJsonObject().getAsJsonArray("events");
        assertTrue(next.size() > failed.size());
        for (int i = 0; i < failed.size(); i++) {
            assertEquals(failed.get(i), next.get(i));
        }
    }
}
