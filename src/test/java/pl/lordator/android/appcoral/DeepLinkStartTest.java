package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * A deep link to a section (show_category) started through the splash opens the main screen on that section's tab; a
 * start with a "details_model" extra of another type opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkStartTest {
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
    public void sectionLinkOpensTheMainScreenOnItsTab() {
        // the link form DeepLinkNavigator reads: the app's link scheme, the navigation target in the query
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.apptemplate_applink_scheme)
                + "://?" + pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator.SHOW_CATEGORY + "=opinions");
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);

        Intent next = AppStartTest.startThroughConsent(view, true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        AppStartTest.waitFor(() -> tabs.getTabCount() > 0);
        TabLayout.Tab selected = tabs.getTabAt(tabs.getSelectedTabPosition());
        String shown = AppStartTest.shown(selected.getCustomView() != null ? selected.getCustomView() : selected.view).trim();
        System.out.println("Deep link opens: " + link + " -> tab " + shown);
        assertEquals("Opinions", shown);

        // a start whose "details_model" extra is no details model (e.g. another app's) opens the main screen
        Robolectric.buildActivity(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("details_model", "opinions")).setup();
        assertEquals(MainActivity.class.getName(), AppStartTest.nextStarted().getComponent().getClassName());
    }
}
