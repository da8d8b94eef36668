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
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.onetkonto.OnetKontoProvider;
import pl.lordator.android.lib.onetkonto.oauth.AccountEvent;
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedInFail;
import stubserver.SignIn;
import stubserver.StubServer;

/**
 * A wrong password: the sign-in service turns the login down, and the app reports the failed login
 * with the service's reason; it stays logged out, the drawer still offering "Log in".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class)
public class LoginWrongPasswordTest {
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
    public void aWrongPasswordReportsTheFailedLogin() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        List<AccountEvent> events = LoginTest.accountEvents();

        AppStartTest.tapDrawerRow(main, LoginTest.LOGIN_ROW);
        LoginTest.signInInTheBrowser(main, SignIn.EMAIL, "not-the-password");

        assertTrue(waitFor(() -> !events.isEmpty()));
        System.out.println("Account event: " + events.get(0));
        assertEquals(new UserLoggedInFail(SignIn.WRONG_CREDENTIALS), events.get(0));
        assertFalse(OnetKontoProvider.INSTANCE.getOnetKonto().isLogged());
        String drawer = LoginTest.drawerTop(main, LoginTest.LOGIN_ROW);
        assertTrue(drawer.contains(LoginTest.LOGIN_ROW));
        assertFalse(drawer.contains(SignIn.EMAIL));
    }
}
