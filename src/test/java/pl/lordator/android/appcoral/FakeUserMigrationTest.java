package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.android.billingclient.api.PlayStore;

import io.piano.android.composer.Composer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.FakeUserMigration;
import stubserver.SignIn;
import stubserver.StubServer;

/**
 * A logged-out reader buys the monthly subscription: Piano gets the conversion for a fake user. The reader then logs
 * in: the paywall's status update finds the acknowledged purchase converted for the fake user and asks the publisher's
 * migration host to move it to the account (the fake user's ref, the account's access token); the host answers
 * REPLACED, no second conversion goes to Piano, and My subscription shows the in-app subscription assigned to the
 * account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class, shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class FakeUserMigrationTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        List<Object> settings = new ArrayList<>(List.of(PurchaseTest.SETTINGS));
        settings.addAll(List.of(BuildConfigInterface.PIANO_PRIVATE_KEY.name(), FakeUserMigration.PRIVATE_KEY,
                BuildConfigInterface.PIANO_FAKE_USER_MIGRATION_HOST.name(),
                (AppStartTest.HostValue) h -> h.baseUrl() + FakeUserMigration.PATH.substring(1)));
        host = LoginTest.startSignInHost(settings.toArray());
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void loggingInMovesTheFakeUsersPurchaseToTheAccount() throws IOException {
        PaywallTest.deviceOnline();
        PlayStore.purchaseSucceeds("premium_monthly");
        View screen = Robolectric.buildActivity(DetailActivity.class,
                DeepLinkArticleTest.startedByArticleLink("a7c3e910-0034-4b2d-9e61-000000000034")).setup().get().getWindow().getDecorView();
        PurchaseTest.buyMonthly(screen);
        assertTrue(AppStartTest.waitFor(() -> host.piano().conversions().size() == 1));
        String fakeUserRef = host.piano().conversions().get(0).get("user_ref");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.logIn(main);

        assertTrue(AppStartTest.waitFor(() -> !host.migration().migrations().isEmpty()));
        Map<String, String> migration = host.migration().migrations().get(0);
        System.out.println("Migration asked: " + migration + "\nfake user's conversion: " + host.piano().conversions().get(0));
        assertEquals(1, host.migration().migrations().size());
        assertEquals(SignIn.EMAIL, migration.get("account"));
        assertEquals(fakeUserRef, migration.get("user_ref"));
        assertEquals(SignIn.CLIENT_ID, migration.get("clientId"));
        assertEquals("stub-aid", migration.get("appId"));
        assertEquals("REPLACED", migration.get("status"));
        assertEquals(1, host.piano().conversions().size());

        AppStartTest.tapDrawerRow(main, "apptemplate_navigation_view_my_subscription");
        assertTrue(AppStartTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = AppStartTest.shown(dialog.getWindow().getDecorView());
        System.out.println("Status dialog shows:\n" + message);
        assertTrue(message.contains("subscription_dialog_active_subscription"));
        assertTrue(message.contains(SignIn.EMAIL));
        assertFalse(message.contains(migration.get("fake_email")));
    }
}
