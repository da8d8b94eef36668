package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.sneak.peek.list.R.id;
import stubserver.StubServer;

/**
 * A tab whose list the splash did not prefetch (Culture) is first opened while the host is down: its list shows the
 * error row. The host comes back on the address the app was given, the user pulls the list to refresh it, and the
 * list shows the section's articles from the host.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    private static final String CULTURE_TITLE = "Old theatre opens its doors again";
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
    public void pullToRefreshReloadsTheListFromTheHost() throws Exception {
        Intent next = AppStartTest.startThroughConsent(true);
        host.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        AppStartTest.waitFor(() -> tabs.getTabCount() > 4);
        assertEquals("Culture", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(4).select();
        ViewPager pager = main.findViewById(R.id.view_pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        AppStartTest.waitFor(() -> page.getView() != null && page.getView().findViewById(id.sneak_peek_error_view) != null);
        System.out.println("Without the host the Culture list shows its error row: "
                + (page.getView().findViewById(id.sneak_peek_error_view) != null) + "\n" + AppStartTest.shown(page.getView()));
        assertNotNull(page.getView().findViewById(id.sneak_peek_error_view));
        assertFalse(AppStartTest.shown(page.getView()).contains(CULTURE_TITLE));

        host = StubServer.start(host.port());
        // the user's pull: the layout shows its spinner and calls its listener
        SwipeRefreshLayout list = page.getView().findViewById(id.sneak_peek_refresh_data);
        list.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
        // what the page shows: a list whose page is hidden shows nothing, whatever rows it holds
        AppStartTest.waitFor(() -> AppStartTest.shown(page.getView()).contains(CULTURE_TITLE));
        String shown = AppStartTest.shown(page.getView());
        System.out.println("After the pull the Culture list shows:\n" + shown);
        assertTrue(shown.contains(CULTURE_TITLE) && shown.contains("Film festival names its winners"));
        assertNull(list.findViewById(id.sneak_peek_error_view));
        assertFalse(list.isRefreshing());
    }
}
