package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.view.View;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * The edition host refuses a wrong password (401): the News list's latest edition block folds away (no size), no
 * edition shown. Its own class: the app reads the credentials once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEditionRefusedTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.LATEST_EDITION_MAIN_PUBLISHING_TITLE.name(), "The Weekly",
                BuildConfigInterface.LATEST_EDITION_API_PASSWORD.name(), "wrong");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void aWrongPasswordFoldsTheBlock() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startThroughConsent(true)).setup().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> screen.findViewById(R.id.latest_edition_layout) != null
                && screen.findViewById(R.id.latest_edition_layout).getLayoutParams().height == 0));
        View block = screen.findViewById(R.id.latest_edition_layout);
        System.out.println("The block: " + block.getLayoutParams().width + "x" + block.getLayoutParams().height + ", shows:\n" + shown(block));
        assertEquals(0, block.getLayoutParams().width);
        assertFalse(shown(screen).contains("51/2026"));
    }
}
