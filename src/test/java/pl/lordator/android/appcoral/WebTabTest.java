package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;
import web.config.WebViewConfiguration;
import web.config.WebViewConfigurationProvider;

/** The web tab: selecting the host's web-view section ("Quiz") loads its page in the tab's WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {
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
    public void theWebTabLoadsItsPage() {
        Intent next = startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertTrue(waitFor(() -> quizTab(tabs) >= 0));

        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(quizTab(tabs), false);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertTrue(page instanceof RedirectWebViewFragment);
        // Robolectric's WebView can take no focus (it has no provider); on a device it takes the focus the main screen
        // asks of the selected page, so the page's root stands in for it
        page.getView().setFocusableInTouchMode(true);
        waitFor(() -> page.getView() != null && shadowOf(webView(page)).getLastLoadedUrl() != null);
        String loaded = shadowOf(webView(page)).getLastLoadedUrl();
        System.out.println("Tab " + tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + " loads: " + loaded);
        // data.json: the "quiz" section's url
        assertEquals("https://www.example.org/quiz", loaded);

        // each web screen takes a new configuration from the app; once the screen lets it go, the cookie refresh
        // of the app's subscription and account state keeps it no longer
        WebViewConfigurationProvider provider = (WebViewConfigurationProvider) main.getApplication();
        WeakReference<WebViewConfiguration> closedScreens = new WeakReference<>(provider.createWebViewConfiguration());
        assertTrue(waitFor(() -> {
            System.gc();
            return closedScreens.get() == null;
        }));
    }

    private static WebView webView(Fragment page) {
        return page.getView().findViewById(app.resources.R.id.web_view);
    }

    private static int quizTab(TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Quiz".contentEquals(tabs.getTabAt(i).getText())) {
                return i;
            }
        }
        return -1;
    }
}
