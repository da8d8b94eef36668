package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.OnetKontoProvider;
import pl.lordator.android.lib.onetkonto.oauth.AccountEvent;
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedOut;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;
import stubserver.SignIn;
import stubserver.StubServer;

/**
 * The drawer's "Log out" for a logged-in user: the account's tokens are wiped, the logout is reported
 * and the drawer offers "Log in" again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class)
public class LogoutTest {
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
    public void loggingOutWipesTheTokensAndOffersLogInAgain() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        List<AccountEvent> events = LoginTest.accountEvents();
        LoginTest.logIn(main);
        OnetKonto konto = OnetKontoProvider.INSTANCE.getOnetKonto();
        assertTrue(konto.isLogged());
        assertFalse(new TokenStorage(RuntimeEnvironment.getApplication()).getRefreshToken().isEmpty());

        AppStartTest.tapDrawerRow(main, "apptemplate_navigation_view_logout");

        assertTrue(waitFor(() -> events.size() == 2));
        System.out.println("Account events: " + events);
        assertEquals(new UserLoggedOut("User logged out"), events.get(1));
        assertFalse(konto.isLogged());
        assertEquals("", konto.getAccessToken());
        assertEquals("", new TokenStorage(RuntimeEnvironment.getApplication()).getRefreshToken());
        String drawer = LoginTest.drawerTop(main, LoginTest.LOGIN_ROW);
        System.out.println("Drawer shows:\n" + drawer);
        assertTrue(drawer.contains(LoginTest.LOGIN_ROW));
        assertFalse(drawer.contains(SignIn.EMAIL));
    }
}
