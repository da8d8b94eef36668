package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdView;
import stubserver.StubServer;

/**
 * The News list's ad row, once the list is shown, requests its ad unit with the list's targeting; the ad server
 * (the Google Mobile Ads stand-in) has no ad for it and the row stays collapsed.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.ADVERTISEMENT_DFP_ID.name(), "1000",
                BuildConfigInterface.ADVERTISEMENT_SITE.name(), "newsapp",
                BuildConfigInterface.ADVERTISEMENT_DEFAULT_FIRST_SLOT_NAME.name(), "top");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void theListsAdIsRequestedAndStaysCollapsedWithoutFill() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        View list = main.findViewById(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peak_list);
        // the News list's request (the pager's next page, Opinions, may ask first)
        assertTrue(AppStartTest.waitFor(() -> ArticleAdTest.requests().stream().anyMatch(r -> r.contains(" kwrds=news "))));
        System.out.println("Ad requests:\n" + String.join("\n", ArticleAdTest.requests()));
        String request = ArticleAdTest.requests().stream().filter(r -> r.contains(" kwrds=news ")).findFirst().get();
        // the ad unit of the list's area and first slot; the list's keyword and the slot as targeting
        assertTrue(request, request.startsWith("Ad request /1000/newsapp/news/top [300x250] "));
        assertTrue(request, request.contains(" slot=top "));
        assertTrue(AppStartTest.waitFor(() -> ArticleBlocksTest.find(list, DfpAdView.class) != null));
        assertEquals(View.GONE, ArticleBlocksTest.find(list, DfpAdView.class).getVisibility());
        assertEquals(List.of(), crashes);
    }
}
