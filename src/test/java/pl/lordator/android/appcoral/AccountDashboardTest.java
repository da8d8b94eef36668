package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.AppStartTest.nextStarted;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.evrolio.tracking.EvroLioTracking;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.onetkonto.OnetKontoProvider;
import pl.lordator.android.lib.onetkonto.account.AccountDashboardActivity;
import pl.lordator.android.lib.onetkonto.account.AccountDashboardFragment;
import pl.lordator.android.lib.onetkonto.oauth.AccountEvent;
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedOut;
import stubserver.SignIn;
import stubserver.StubServer;

/**
 * The drawer's "My account" for a logged-in user: the app gets a temporary code of the user's session
 * from the sign-in service and opens the account panel with it; a logout in the panel closes it and
 * logs the app out, and tracking forgets the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class)
public class AccountDashboardTest {
    static final String TEMPORARY_CODE_PAGE = "https://account.portal.example/temporary-code";
    static final String PANEL_PAGE = "https://account.portal.example/panel";
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = LoginTest.startSignInHost();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void myAccountOpensThePanelWithATemporaryCode() throws IOException, ReflectiveOperationException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        List<AccountEvent> events = LoginTest.accountEvents();
        LoginTest.logIn(main);
        assertEquals(SignIn.EMAIL, trackedUser("userEmail"));

        AppStartTest.tapDrawerRow(main, "apptemplate_navigation_view_my_account");
        Intent dashboard = nextStarted();
        assertEquals(AccountDashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        ActivityController<AccountDashboardActivity> screen = Robolectric.buildActivity(AccountDashboardActivity.class, dashboard).setup();
        assertTrue(waitFor(() -> loaded(screen.get()) != null));
        Uri shown = Uri.parse(loaded(screen.get()));
        System.out.println("Panel loaded: " + shown);
        assertTrue(shown.toString().startsWith(TEMPORARY_CODE_PAGE + "?"));
        assertEquals(PANEL_PAGE, shown.getQueryParameter("redirect_url"));
        assertTrue(host.signIn().issuedTemporaryCode(shown.getQueryParameter("temp_code")));

        // the panel's page reports the logout; the dashboard closes with RESULT_OK and the app logs out
        AccountDashboardFragment panel = (AccountDashboardFragment) screen.get().getSupportFragmentManager()
                .findFragmentById(pl.lordator.android.lib.onetkonto.R.id.fragment_container);
        panel.postMessage("{\"eventName\":\"user_logged_out\",\"eventVersion\":\"1\"}");
        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        shadowOf(main).receiveResult(dashboard, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> events.size() == 2));
        assertEquals(new UserLoggedOut("User logged out"), events.get(1));
        assertFalse(OnetKontoProvider.INSTANCE.getOnetKonto().isLogged());
        // tracking forgets the logged-out user
        assertNull(trackedUser("userId"));
        assertNull(trackedUser("userEmail"));
    }

    /** The user the tracking library sends with each event (state internal to the library). */
    private static Object trackedUser(String name) throws ReflectiveOperationException {
        Field field = EvroLioTracking.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** The URL the dashboard's WebView last loaded, null before it has one. */
    private static String loaded(AccountDashboardActivity screen) {
        WebView webView = screen.findViewById(app.resources.R.id.web_view);
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }
}
