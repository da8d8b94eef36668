package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import push.PushUrlOpener;
import stubserver.StubServer;

/** With PUSH_OPEN_IN_OUTSIDE_BROWSER on, a tapped push's link opens in the browser over the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class PushOutsideBrowserTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.PUSH_OPEN_IN_OUTSIDE_BROWSER.name(), true);
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void pushLinkOpensInTheBrowser() {
        String link = "https://www.example.org/news/a7c3e910-0002-4b2d-9e61-000000000002";
        new PushUrlOpener().invoke(RuntimeEnvironment.getApplication(), link);

        Intent redirect = AppStartTest.startThroughConsent(AppStartTest.nextStarted(), true);
        assertEquals(MainActivity.class.getName(), AppStartTest.nextStarted().getComponent().getClassName());
        assertEquals(PushRedirectingActivity.class.getName(), redirect.getComponent().getClassName());
        Robolectric.buildActivity(PushRedirectingActivity.class, redirect).setup();
        Intent browser = AppStartTest.nextStarted();
        System.out.println("The push link opens: " + browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(link, browser.getDataString());
    }
}
