package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.AppStartTest.nextStarted;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;


import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/** The drawer's About item opens the about screen: the app's name and version, and a logo linking to its maker's site. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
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
    public void theDrawersAboutItemShowsNameVersionAndLinks() {
        Intent next = startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // "About" is the drawer's last item (the app's strings hold their names)
        AppStartTest.tapDrawerRow(main, "apptemplate_about");

        Intent about = nextStarted();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        String shown = shown(screen.getWindow().getDecorView());
        System.out.println("About shows:\n" + shown);
        assertTrue(shown.contains("(" + BuildConfig.VERSION_CODE + ")"));

        // a device with a browser
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://media-group.example")), browser);
        screen.findViewById(R.id.rasp_tech_logo).performClick();
        Intent link = nextStarted();
        System.out.println("Logo opens: " + link.getAction() + " " + link.getDataString());
        assertEquals("https://media-group.example", link.getDataString());
    }
}
