package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.AppStartTest.nextStarted;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

import keystore.AndroidKeyStore;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.onetkonto.OnetKontoProvider;
import pl.lordator.android.lib.onetkonto.oauth.AccountEvent;
import pl.lordator.android.lib.onetkonto.oauth.UserLoggedIn;
import stubserver.SignIn;
import stubserver.StubServer;

/**
 * The drawer's "Log in": the account's OAuth sign-in opens in the browser, the user signs in as the
 * sign-in service's account, the browser's redirect brings the code back, the app exchanges it for
 * tokens, fetches the profile and reports the login; the drawer then shows the account's e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class)
public class LoginTest {
    static final String LOGIN_ROW = "apptemplate_navigation_view_login";
    static final String DEVICE_ID = "this-phone";
    private static StubServer host;

    /** The app on a device with a browser, the platform's key store and an id of its own (ANDROID_ID), as a phone has. */
    public static class DeviceWithBrowser extends DeviceProcess {
        @Override
        public void onCreate() {
            Security.addProvider(new AndroidKeyStore());
            String browser = "org.example.browser";
            PackageInfo app = new PackageInfo();
            app.packageName = browser;
            app.versionName = "1";
            app.signatures = new Signature[] {new Signature(new byte[] {1})};
            ShadowPackageManager packages = shadowOf(getPackageManager());
            packages.installPackage(app);
            ComponentName activity = new ComponentName(browser, browser + ".Browser");
            packages.addActivityIfNotPresent(activity);
            IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
            pages.addCategory(Intent.CATEGORY_DEFAULT);
            pages.addCategory(Intent.CATEGORY_BROWSABLE);
            pages.addDataScheme("http");
            pages.addDataScheme("https");
            packages.addIntentFilterForActivity(activity, pages);
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startHost() throws IOException {
        host = startSignInHost();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    /** The stub host with its sign-in service as the account's (and more settings, as startHostForTheApp); the device trusts its certificate. */
    static StubServer startSignInHost(Object... moreSettings) throws IOException {
        List<Object> settings = new ArrayList<>(List.of(
                BuildConfigInterface.USER_AUTHORIZATION_ENABLED.name(), true,
                BuildConfigInterface.OKONTO_CLIENT_ID.name(), SignIn.CLIENT_ID,
                BuildConfigInterface.OKONTO_CLIENT_SECRET.name(), SignIn.CLIENT_SECRET,
                BuildConfigInterface.OKONTO_PORTAL_ID.name(), SignIn.PORTAL_ID,
                BuildConfigInterface.OKONTO_CLIENT_AUTHORIZATION_URL.name(),
                (AppStartTest.HostValue) h -> h.signInUrl() + SignIn.AUTHORIZE,
                BuildConfigInterface.OKONTO_CLIENT_TOKEN_URL.name(), (AppStartTest.HostValue) h -> h.signInUrl() + SignIn.TOKEN,
                BuildConfigInterface.OKONTO_SESSION_URL.name(), (AppStartTest.HostValue) StubServer::baseUrl,
                BuildConfigInterface.OKONTO_TEMPORARY_CODE_URL.name(), (AppStartTest.HostValue) StubServer::baseUrl,
                // the account panel's pages (the WebView loads none in the tests)
                BuildConfigInterface.OKONTO_MANAGEMENT_TEMPORARY_CODE_URL.name(), AccountDashboardTest.TEMPORARY_CODE_PAGE,
                BuildConfigInterface.OKONTO_MANAGEMENT_PANEL_URL.name(), AccountDashboardTest.PANEL_PAGE,
                // the manifest's redirect scheme and host (@string/okonto_redirect_*: the tree's strings show their names)
                BuildConfigInterface.OKONTO_REDIRECT_URL.name(), "okonto_redirect_scheme://okonto_redirect_host"));
        settings.addAll(List.of(moreSettings));
        StubServer started = AppStartTest.startHostForTheApp(settings.toArray());
        HttpsURLConnection.setDefaultSSLSocketFactory(started.signInTrust());
        // the JDK's TLS classes initialized on this thread: a first use on one of the app's pool threads fails in the sandbox
        HttpsURLConnection.getDefaultSSLSocketFactory().createSocket().close();
        return started;
    }

    @Test
    public void loggingInShowsTheAccountsEmailInTheDrawer() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        List<AccountEvent> events = accountEvents();

        logIn(main);

        assertTrue(waitFor(() -> !events.isEmpty()));
        System.out.println("Account event: " + events.get(0));
        assertEquals(SignIn.EMAIL, ((UserLoggedIn) events.get(0)).getProfile().getEmail());
        String drawer = drawerTop(main, SignIn.EMAIL);
        System.out.println("Drawer shows:\n" + drawer);
        assertFalse(drawer.contains(LOGIN_ROW));
    }

    /** The drawer's "Log in" as the sign-in service's account, till the drawer shows the account's e-mail. */
    static void logIn(MainActivity main) throws IOException {
        AppStartTest.tapDrawerRow(main, LOGIN_ROW);
        signInInTheBrowser(main, SignIn.EMAIL, SignIn.PASSWORD);
        assertTrue(drawerTop(main, SignIn.EMAIL).contains(SignIn.EMAIL));
    }

    /** The events the account library sends from now on. */
    static List<AccountEvent> accountEvents() {
        List<AccountEvent> events = new CopyOnWriteArrayList<>();
        OnetKontoProvider.INSTANCE.getOnetKonto().getAccountEvent().observeForever(events::add);
        return events;
    }

    /** The drawer's list from its top, once it shows the text (or 10 s passed). */
    static String drawerTop(MainActivity main, String text) {
        RecyclerView items = main.findViewById(pl.lordator.android.lib.apptemplate.R.id.navigation_recycler_view);
        waitFor(() -> {
            items.scrollToPosition(0);
            return shown(items).contains(text);
        });
        return shown(items);
    }

    /**
     * What the browser and Android do: the sign-in page AppAuth opens is shown, its form sent with
     * the e-mail and password, and the page's redirect goes to the app's redirect receiver, which hands it to the
     * waiting AppAuth screen; that screen's result goes back to the screen that asked for it. Answers the page's address.
     */
    static Uri signInInTheBrowser(Activity main, String email, String password) throws IOException {
        Intent authorization = nextStarted();
        assertEquals(AuthorizationManagementActivity.class.getName(), authorization.getComponent().getClassName());
        ActivityController<AuthorizationManagementActivity> screen =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, authorization).setup();
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        screen.pause().stop();

        HttpURLConnection shown = (HttpURLConnection) new URL(page.getDataString()).openConnection();
        assertTrue(new String(shown.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("password"));
        HttpURLConnection form = (HttpURLConnection) new URL(page.getDataString()).openConnection();
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write(("email=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                    + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, form.getResponseCode());
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(form.getHeaderField("Location")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo receiver = main.getPackageManager().resolveActivity(redirect, 0).activityInfo;
        assertEquals(RedirectUriReceiverActivity.class.getName(), receiver.name);
        Robolectric.buildActivity(RedirectUriReceiverActivity.class, redirect.setClassName(main, receiver.name)).setup();

        screen.newIntent(nextStarted()).restart().resume();
        assertTrue(screen.get().isFinishing());
        shadowOf(main).receiveResult(authorization, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        return page.getData();
    }
}
