package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;
import stubserver.StubServer;

/**
 * An article's ad block, once in sight, requests its ad with the article's targeting; the ad server (the Google
 * Mobile Ads stand-in) has no ad for it and the block collapses.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleAdTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.ADVERTISEMENT_DFP_ID.name(), "1000",
                BuildConfigInterface.ADVERTISEMENT_SITE.name(), "newsapp");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void theArticlesAdIsRequestedAndCollapsesWithoutFill() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        View screen = Robolectric.buildActivity(DetailActivity.class, ArticleFromListTest.tapRow(main, "Leaders meet for climate talks"))
                .setup().get().getWindow().getDecorView();
        assertTrue(AppStartTest.waitFor(() -> ArticleBlocksTest.find(screen, AdvertisementBlockView.class) != null));
        AdvertisementBlockView block = ArticleBlocksTest.find(screen, AdvertisementBlockView.class);
        // the article's own request (the list behind it asks for its ads too)
        assertTrue(AppStartTest.waitFor(() -> requests().stream().anyMatch(r -> r.contains(" ci="))));
        assertTrue(AppStartTest.waitFor(() -> block.getVisibility() == View.GONE));
        System.out.println("Ad requests:\n" + String.join("\n", requests()));
        String request = requests().stream().filter(r -> r.contains(" ci=")).findFirst().get();
        // the ad unit of the article's area and first slot, the article's URL as content, its id and slot as targeting
        assertTrue(request, request.startsWith("Ad request /1000/newsapp/news/right [300x250] "
                + "url=https://www.example.org/news/a7c3e910-0001-4b2d-9e61-000000000001 "));
        assertTrue(request, request.contains(" ci=a7c3e910-0001-4b2d-9e61-000000000001 ") && request.contains(" slot=right "));
        assertEquals(List.of(), crashes);
    }

    /** The ad requests the Google Mobile Ads stand-in logged. */
    static List<String> requests() {
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            requests.add(item.msg);
        }
        return requests;
    }
}
