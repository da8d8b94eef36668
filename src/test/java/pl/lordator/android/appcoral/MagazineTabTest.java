package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import stubserver.StubServer;

/**
 * The Magazine tab: selecting it on the main screen shows the host's magazine page, its blocks (a list section's
 * title, then that list's newest articles).
 */
@RunWith(RobolectricTestRunner.class)
public class MagazineTabTest {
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
    public void theMagazineTabShowsItsBlocks() {
        Intent next = startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertTrue(waitFor(() -> magazineTab(tabs) >= 0));

        ViewPager pager = main.findViewById(R.id.view_pager);
        // without the scroll: Robolectric draws no frames, so an animated page change never ends
        pager.setCurrentItem(magazineTab(tabs), false);
        // data.json: the magazine's blocks show the newest 3 articles of "news" (the first block without its
        // title), then the title "Opinions" and its newest 2 articles
        waitFor(() -> shown(magazine(main)).contains("The quiet success of local libraries"));
        String shown = shown(magazine(main));
        System.out.println("Magazine shows:\n" + shown);
        assertEquals("Magazine", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertTrue(shown.contains("Central bank holds rates"));
        assertTrue(shown.indexOf("Opinions") < shown.indexOf("The quiet success of local libraries"));
        assertFalse(shown.contains("Rail line reopens after repairs"));
    }

    /** The magazine page's view (the News and Opinions tabs show some of the same articles). */
    private static View magazine(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MagazineFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return new View(main);
    }

    private static int magazineTab(TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Magazine".contentEquals(tabs.getTabAt(i).getText())) {
                return i;
            }
        }
        return -1;
    }
}
