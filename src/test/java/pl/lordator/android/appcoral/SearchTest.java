package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * Search: the drawer's search box opens SearchActivity; a typed phrase lists the host's matching
 * articles (the first tab: by hits, equal hits newest first).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.SEARCH_ENABLED.name(), true,
                BuildConfigInterface.SEARCH_TWO_TABS_ENABLED.name(), true);
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void aTypedPhraseListsTheHostsMatches() {
        SearchActivity search = openSearchFromTheDrawer();
        // the user's typing (the screen searches once the text stays unchanged for a moment)
        search.search.setQuery("budget", false);
        View content = search.findViewById(R.id.content_screen);
        assertTrue(waitFor(() -> shown(content).contains("A budget that looks ahead")));
        System.out.println("Search for \"budget\" shows:\n" + shown(content));
        // data.json: the three articles that name the budget, each three times: newest first
        assertTitlesInOrder(shown(content), "City budget passes first vote", "Live: the budget debate", "A budget that looks ahead");
        assertFalse(shown(content).contains("Leaders meet for climate talks"));
    }

    /** Starts the app, opens the drawer and taps its search box; returns the screen that starts. */
    static SearchActivity openSearchFromTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        main.findViewById(R.id.search_button).performClick();
        Intent next = AppStartTest.nextStarted();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    static void assertTitlesInOrder(String shown, String... titles) {
        int last = -1;
        for (String title : titles) {
            int at = shown.indexOf(title);
            assertTrue(title + " after the one before in:\n" + shown, at > last);
            last = at;
        }
    }
}
