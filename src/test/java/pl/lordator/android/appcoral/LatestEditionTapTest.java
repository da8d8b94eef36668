package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.AppStartTest.nextStarted;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.content.Intent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * The latest edition block of the News list, fetched with the edition host's account (Basic auth): a tap on its
 * "read PDF" button follows the LATEST_EDITION_DEEPLINK_SCHEME link to the PDF shelf, which the splash opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEditionTapTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.LATEST_EDITION_MAIN_PUBLISHING_TITLE.name(), "The Weekly",
                BuildConfigInterface.LATEST_EDITION_DEEPLINK_SCHEME.name(), "appcoral://open");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void theReadButtonOpensThePdfShelfLink() {
        Intent next = startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> shown(screen).contains("51/2026")));
        // the block that shows the edition (the pager keeps other lists with their own blocks)
        ArrayList<View> number = new ArrayList<>();
        screen.findViewsWithText(number, "51/2026", View.FIND_VIEWS_WITH_TEXT);
        View block = number.get(0);
        while (block.getId() != R.id.latest_edition_layout) {
            block = (View) block.getParent();
        }
        System.out.println("The block shows:\n" + shown(block));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        block.findViewById(R.id.open_pdf_shelf).performClick();
        Intent started = nextStarted();
        System.out.println("The tap starts: " + started);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("appcoral://open?show_view=pdf_shelf&tpcc=app_widget_lastIssue_ixlaVia_button", started.getDataString());
    }
}
