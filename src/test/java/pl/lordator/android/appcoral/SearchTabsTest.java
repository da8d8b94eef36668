package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import stubserver.StubServer;

/**
 * The search screen's rules: a phrase under three letters is not searched (the start screen stays);
 * the second tab asks the host again for the phrase, sorted by date instead of by hits.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTabsTest {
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
    public void aShortPhraseIsNotSearchedAndTheOtherTabSortsByDate() {
        SearchActivity search = SearchTest.openSearchFromTheDrawer();
        View start = search.findViewById(R.id.start_screen);
        View content = search.findViewById(R.id.content_screen);
        // the search key on a phrase under three letters clears instead of searching
        search.search.setQuery("dr", true);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertFalse(content.isShown());

        search.search.setQuery("draft", true);
        View hits = page(search);
        assertTrue(waitFor(() -> shown(hits).contains("A budget that looks ahead")));
        System.out.println("Tab \"hit\" for \"draft\" shows:\n" + shown(hits));
        // the debate names the draft twice, the others once
        SearchTest.assertTitlesInOrder(shown(hits), "Live: the budget debate", "City budget passes first vote", "A budget that looks ahead");

        TabLayout tabs = search.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        View byDate = page(search);
        assertTrue(waitFor(() -> shown(byDate).contains("A budget that looks ahead")));
        System.out.println("Tab \"date\" for \"draft\" shows:\n" + shown(byDate));
        SearchTest.assertTitlesInOrder(shown(byDate), "City budget passes first vote", "Live: the budget debate", "A budget that looks ahead");
    }

    /** The list of the pager's current tab. */
    private static View page(SearchActivity search) {
        ViewPager pager = search.findViewById(R.id.view_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }
}
