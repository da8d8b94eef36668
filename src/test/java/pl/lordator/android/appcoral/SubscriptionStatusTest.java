package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/** The drawer's "My subscription", unpaid and not logged in: the status dialog tells of no active subscription and offers buying (the paywall's screen) and logging in, no managing. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionStatusTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.USER_AUTHORIZATION_ENABLED.name(), true,
                BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void unpaidStatusOffersTheSubscription() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        AppStartTest.tapDrawerRow(main, "apptemplate_navigation_view_my_subscription");
        assertTrue(AppStartTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = AppStartTest.shown(dialog.getWindow().getDecorView());
        System.out.println("Status dialog shows:\n" + message);
        assertTrue(message.contains("subscription_dialog_inactive_subscription"));
        assertFalse(message.contains("subscription_dialog_active_subscription"));
        assertTrue(message.contains("subscription_dialog_login"));
        assertFalse(message.contains("subscription_dialog_manage_subscription"));

        // buying opens the paywall's screen
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent paywall = AppStartTest.nextStarted();
        assertNotNull(paywall);
        System.out.println("Buy starts: " + paywall);
        assertEquals("pl.lordator.android.lib.apptemplate.view.activity.PaidActivity", paywall.getComponent().getClassName());
    }
}
