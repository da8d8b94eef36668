package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.storage.AdCache;
import stubserver.StubServer;

/**
 * With a sponsoring banner set for the News list and the DAS ad server at the stub, the banner row fetches
 * data.json's sponsoring campaign while in sight and keeps it; the next showing of the list shows its image, and a
 * tap opens the campaign's click URL.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsoringBannerTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.ADVERTISEMENT_SITE.name(), "newsapp",
                BuildConfigInterface.SPONSORING_BANNER_AREA.name(), "news",
                BuildConfigInterface.SPONSORING_BANNER_SLOT.name(), "sponsor",
                BuildConfigInterface.ADVERTISEMENT_DAS_URL.name(), (AppStartTest.HostValue) started -> started.baseUrl() + "_s/csr-006/csr.json");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void theListShowsTheAdServersSponsoringBanner() {
        Intent start = AppStartTest.startThroughConsent(true);
        SponsoringBannerView first = banner(Robolectric.buildActivity(MainActivity.class, start).setup().get());
        System.out.println("Banner asks " + first.getAdItemUrl());
        assertTrue(first.getAdItemUrl().startsWith(host.baseUrl() + "_s/csr-006/csr.json?site=newsapp&area=news&slot0=sponsor&"));
        // in sight, the banner fetches the campaign and keeps it for its next showing
        assertTrue(AppStartTest.waitFor(() -> new AdCache(RuntimeEnvironment.getApplication()).loadAdItem(first.getAdItemUrl()) != null));

        SponsoringBannerView shown = banner(Robolectric.buildActivity(MainActivity.class, start).setup().get());
        assertTrue(AppStartTest.waitFor(() -> shown.getMeasuredHeight() > 0));
        System.out.println("Banner shows " + shown.getMeasuredWidth() + "x" + shown.getMeasuredHeight());
        // the campaign's image at the list's width, in the campaign's proportions (320x50)
        assertEquals(shown.getMeasuredWidth() * 50 / 320, shown.getMeasuredHeight());
        shown.performClick();
        assertEquals("https://www.example.org/sponsor", AppStartTest.nextStarted().getDataString());
        assertEquals(List.of(), crashes);
    }

    /** The main screen's banner, its window shown as the window manager shows an app's window. */
    private static SponsoringBannerView banner(MainActivity main) {
        // Robolectric's window session doesn't report the app visible, so the window would stay GONE
        ReflectionHelpers.callInstanceMethod(main.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        View list = main.findViewById(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peak_list);
        SponsoringBannerView[] found = new SponsoringBannerView[1];
        assertTrue(AppStartTest.waitFor(() -> (found[0] = ArticleBlocksTest.find(list, SponsoringBannerView.class)) != null));
        return found[0];
    }
}
