package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import stubserver.StubServer;

/** An article opened from the Magazine list: the detail pager holds the list's articles, and the next page is the list's next article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleSwipeTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void theNextPageIsTheListsNextArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        AppStartTest.waitFor(() -> tabs.getTabCount() > 2);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // data.json: the magazine's first block, the News section's three newest
        ArrayList<View> found = new ArrayList<>();
        assertTrue(AppStartTest.waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MagazineFragment && fragment.getView() != null) {
                    fragment.getView().findViewsWithText(found, "Power restored across the region", View.FIND_VIEWS_WITH_TEXT);
                }
            }
            return !found.isEmpty();
        }));
        View item = found.get(0);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent opened = AppStartTest.nextStarted();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        System.out.println("Opened with the list of " + ((DetailsModel) opened.getSerializableExtra("details_model")).getAllDetails().size());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, opened).setup().get();
        ViewPager pager = detail.findViewById(R.id.detail_pager);
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(page(detail, pager)).contains("Power restored across the region")));
        System.out.println("Page " + pager.getCurrentItem() + " of " + pager.getAdapter().getCount() + ":\n" + AppStartTest.shown(page(detail, pager)));
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        AppStartTest.waitFor(() -> AppStartTest.shown(page(detail, pager)).contains("Central bank holds rates"));
        System.out.println("Page " + pager.getCurrentItem() + " of " + pager.getAdapter().getCount() + ":\n" + AppStartTest.shown(page(detail, pager)));
        assertTrue(AppStartTest.shown(page(detail, pager)).contains("Central bank holds rates"));
    }

    /** The current page's view, once the pager has made its pages (before, asking the adapter would make a page of its own). */
    private static View page(DetailActivity detail, ViewPager pager) {
        Fragment page = pager.getChildCount() > 0 ? (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) : null;
        return page != null && page.getView() != null ? page.getView() : new View(detail);
    }
}
