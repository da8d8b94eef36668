package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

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

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import stubserver.StubServer;

/**
 * The list renderers the host's items select: a live video article of the Opinions tab is drawn as a video item
 * (its player); the News list shows the latest print edition of the main publishing title and the Magazine tab the
 * latest of any title, as the edition host names them; the Magazine tab shows its blocks with a layout
 * as their custom sections (an article carousel with a tab per joined block, a multiple scroller with a row per block).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListRenderersTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.LATEST_EDITION_MAIN_PUBLISHING_TITLE.name(), "The Weekly");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void theTabsShowTheVideoItemAndTheCustomSections() {
        Intent next = startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertTrue(waitFor(() -> tab(tabs, "Magazine") >= 0));
        // the News list (the latest edition list): the newest edition of the main publishing title
        View screen = main.getWindow().getDecorView();
        waitFor(() -> shown(screen).contains("51/2026"));
        System.out.println("News shows:\n" + shown(screen));
        assertTrue(shown(screen).contains("The Weekly\n51/2026\n"));

        // data.json: the live article of Opinions, drawn with its player
        pager.setCurrentItem(tab(tabs, "Opinions"), false);
        ArrayList<View> live = new ArrayList<>();
        assertTrue(waitFor(() -> {
            screen.findViewsWithText(live, "Live: the budget debate", View.FIND_VIEWS_WITH_TEXT);
            return !live.isEmpty();
        }));
        System.out.println("Opinions shows:\n" + shown(((View) live.get(0).getParent().getParent())));
        assertNotNull(((View) live.get(0).getParent()).findViewById(pl.lordator.android.appcoral.R.id.item_player));
        SneakPeekVideoModel video = new SneakPeekVideoModel();
        video.setVideoId("live-budget-debate");
        assertTrue(video.isVideoEqual("live-budget-debate"));

        // data.json: the magazine's newest print edition of any title, its World and Business blocks joined into a carousel, and
        // Weekend as a scroller, at the list's end
        pager.setCurrentItem(tab(tabs, "Magazine"), false);
        waitFor(() -> shown(magazine(main)).contains("4/2026"));
        RecyclerView list = magazine(main).findViewById(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peak_list);
        String shown = shown(magazine(main));
        // the carousel's row shows the article's title in its title view, not in its authors view
        ArrayList<View> titles = new ArrayList<>();
        magazine(main).findViewsWithText(titles, "Leaders meet for climate talks", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(titles.isEmpty());
        for (View title : titles) {
            assertEquals(pl.lordator.android.appcoral.R.id.item_title, title.getId());
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> shown(list).contains("multiple_scroller_section_title"));
        System.out.println("Magazine shows:\n" + shown + "then, scrolled to its end:\n" + shown(list));
        shown += shown(list);
        assertTrue(shown.contains("The Weekly Travel\n4/2026\n"));
        assertTrue(shown.contains("article_carousel_section_title\nWorld\nBusiness\nLeaders meet for climate talks\n"));
        assertTrue(shown.contains("multiple_scroller_section_title\nWeekend\nA walk along the old canal\n"));
        assertEquals(List.of(), crashes);
    }

    private static View magazine(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MagazineFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return new View(main);
    }

    private static int tab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                return i;
            }
        }
        return -1;
    }
}
