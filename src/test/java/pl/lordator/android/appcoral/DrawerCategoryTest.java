package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
import stubserver.StubServer;

/**
 * A category tapped in the drawer: the pager turns to that section's tab and its page lists the
 * section's articles from the host.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerCategoryTest {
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
    public void tappingACategoryInTheDrawerShowsItsList() {
        Intent next = AppStartTest.startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());

        // the user's tap on the drawer's "Culture" row (a tab whose list nothing has loaded yet)
        AppStartTest.tapDrawerRow(main, "Culture");

        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        AppStartTest.waitFor(() -> AppStartTest.shown(page.getView()).contains("Old theatre opens its doors again"));
        String shown = AppStartTest.shown(page.getView());
        TabLayout tabs = main.findViewById(R.id.tabs);
        System.out.println("Tab " + tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + " shows:\n" + shown);
        assertEquals("Culture", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertTrue(shown.contains("Old theatre opens its doors again") && shown.contains("Film festival names its winners"));
        assertFalse(shown.contains("Leaders meet for climate talks"));
    }
}
