package pl.lordator.android.appcoral;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * With the paywall on, logging in reports the login to the paywall (its status update and app event); the drawer's
 * "My subscription", logged in and unpaid, then opens the status dialog for the account: no subscription for the
 * user, buying offered, neither logging in nor managing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class)
public class SubscriptionStatusLoggedInTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = LoginTest.startSignInHost(BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void loggedInUnpaidStatusOffersBuyingOnly() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        LoginTest.logIn(main);

        AppStartTest.tapDrawerRow(main, "apptemplate_navigation_view_my_subscription");
        assertTrue(AppStartTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = AppStartTest.shown(dialog.getWindow().getDecorView());
        System.out.println("Status dialog shows:\n" + message);
        assertTrue(message.contains("subscription_dialog_inactive_for_user"));
        assertTrue(message.contains("subscription_dialog_ask_to_buy"));
        assertFalse(message.contains("subscription_dialog_inactive_subscription"));
        assertTrue(message.contains("subscription_dialog_buy_offer"));
        assertTrue(message.contains("subscription_dialog_cancel"));
        assertFalse(message.contains("subscription_dialog_login"));
        assertFalse(message.contains("subscription_dialog_manage_subscription"));
    }
}
