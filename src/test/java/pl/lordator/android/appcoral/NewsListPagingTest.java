package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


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

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * The News tab's list, scrolled to its end, loads the host's next page: the list's scroll listener asks the
 * presenter for the page its last answer's nextQuery names, and the new rows follow the first page's.
 */
@RunWith(RobolectricTestRunner.class)
// a screen too short for the first page, so the list scrolls (its rows are short: they show no images)
@Config(qualifiers = "w320dp-h280dp")
public class NewsListPagingTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void scrollingTheNewsListToItsEndLoadsTheNextPage() {
        Intent next = AppStartTest.startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        // the first page of News (newest first, four articles)
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Leaders meet for climate talks")));
        RecyclerView list = main.findViewById(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peak_list);
        assertFalse(AppStartTest.shown(list).contains("City budget passes first vote"));

        int firstPage = list.getAdapter().getItemCount();
        // the user's drag down to the list's end (the presenter asks for the next page on a downward scroll only;
        // a jump by scrollToPosition reports no scroll distance)
        list.scrollBy(0, 10 * list.getHeight());
        // the next page's rows join the list; then its end is in view
        AppStartTest.waitFor(() -> list.getAdapter().getItemCount() > firstPage);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStartTest.waitFor(() -> AppStartTest.shown(list).contains("City budget passes first vote"));
        String shown = AppStartTest.shown(list);
        System.out.println("News list, scrolled, shows:\n" + shown);
        // the oldest News article of data.json stands on the second page only
        assertTrue(shown.contains("City budget passes first vote"));
        assertEquals(List.of(), crashes);
    }
}
