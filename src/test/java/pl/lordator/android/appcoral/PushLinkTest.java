package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import push.PushUrlOpener;
import stubserver.StubServer;

/**
 * A tapped push of the push SDK hands its link to the app's URL opener (PushUrlOpener): the splash starts with the
 * link and opens the page's article over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class PushLinkTest {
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
    public void pushLinkOpensTheArticleOfThatPage() {
        // the page of an article of stubs/stubserver/data.json
        String link = "https://www.example.org/news/a7c3e910-0002-4b2d-9e61-000000000002";
        new PushUrlOpener().invoke(RuntimeEnvironment.getApplication(), link);
        Intent splash = AppStartTest.nextStarted();
        System.out.println("The push link starts: " + splash);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(link, splash.getDataString());

        Intent detail = AppStartTest.startThroughConsent(splash, true);
        assertEquals(MainActivity.class.getName(), AppStartTest.nextStarted().getComponent().getClassName());
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("The bank kept its main rate unchanged")));
        System.out.println("Article screen shows:\n" + AppStartTest.shown(screen));
    }
}
