package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static pl.lordator.android.appcoral.AppStartTest.nextStarted;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;

import android.content.Intent;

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
 * The drawer's other links from the app config: a market link opens the app's store page, a mailto
 * link starts an e-mail to the feedback address.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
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
    public void rateTheAppOpensTheStoreAndFeedbackAnEmail() {
        Intent next = startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // data.json: the settings links "rateApp" and "feedback"
        AppStartTest.tapDrawerRow(main, "Rate the app");
        Intent rate = nextStarted();
        System.out.println("Rate the app starts: " + rate.getAction() + " " + rate.getDataString());
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, rate.getDataString());

        AppStartTest.tapDrawerRow(main, "Send feedback");
        Intent mail = nextStarted();
        System.out.println("Send feedback starts: " + mail.getAction() + " " + mail.getDataString());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.org", mail.getDataString());
    }
}
