package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrolio.gdpr.internal.ui.ConsentActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jallavo.sdk.JallaVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.LatestEditions;
import stubserver.StubServer;

/**
 * The program's start, as the README's start command runs it: the content host (stub server), the Application,
 * the splash screen, then the main screen with the host's sections; prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static StubServer host;
    private static final java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        // as Android's runtime, a handler for what no thread catches (Crashlytics passes such crashes on to it)
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        stopHostForTheApp(host);
    }

    @Test
    public void splashLeadsToTheMainScreenWithTheHostsSections() {
        Intent next = startThroughConsent(true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        waitFor(() -> shown(screen).contains("News"));
        String shown = shown(screen);
        System.out.println("Main screen shows:\n" + shown);
        assertTrue(shown.contains("News"));
        assertTrue(shown.contains("Magazine"));

        DrawerLayout drawer = main.findViewById(pl.lordator.android.lib.apptemplate.R.id.drawer_layout);
        // without the slide: Robolectric draws no frames, so an animated opening never ends
        drawer.openDrawer(GravityCompat.START, false);
        View navigation = main.findViewById(pl.lordator.android.lib.apptemplate.R.id.navigation_view);
        waitFor(() -> shown(navigation).contains("News"));
        System.out.println("Drawer shows:\n" + shown(navigation));
        // the list scrolls within the drawer: its end holds the apps and the settings links
        RecyclerView items = navigation.findViewById(pl.lordator.android.lib.apptemplate.R.id.navigation_recycler_view);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        waitFor(() -> shown(navigation).contains("Weather"));
        String drawn = shown(navigation);
        System.out.println("Drawer, scrolled to its end, shows:\n" + drawn);
        assertTrue(drawn.contains("Our apps") && drawn.contains("Weather"));
        assertEquals(List.of(), crashes);
    }

    /** Starts the content host and hands its address to the app: before the app starts, as its first Remote Config fetch brings it. */
    static StubServer startHostForTheApp(Object... moreSettings) throws IOException {
        StubServer started = StubServer.start();
        // the content, print-edition and push hosts (the push tag API's: prefix + project id + suffix) point at it;
        // image URLs and push requests are signed with keys of this machine's own
        Map<String, Object> settings = new HashMap<>(Map.of(BuildConfigInterface.API_HOST.name(), started.baseUrl(),
                BuildConfigInterface.LATEST_EDITION_API_URL.name(), started.baseUrl(),
                BuildConfigInterface.LATEST_EDITION_API_USERNAME.name(), LatestEditions.USERNAME,
                BuildConfigInterface.LATEST_EDITION_API_PASSWORD.name(), LatestEditions.PASSWORD,
                BuildConfigInterface.OCDN_KEY.name(), "local",
                BuildConfigInterface.PUSH_APPLICATION_HOST_PREFIX.name(), started.baseUrl() + "projects/",
                BuildConfigInterface.PUSH_APPLICATION_HOST_SUFFIX.name(), "/",
                BuildConfigInterface.PUSH_PUSH_GO_API_KEY.name(), "local"));
        // the push SDK registers there too
        JallaVo.useHost(started.baseUrl());
        for (int i = 0; i < moreSettings.length; i += 2) {
            // a value of the started host (e.g. its sign-in service's address) comes as a function of it
            settings.put((String) moreSettings[i], moreSettings[i + 1] instanceof HostValue
                    ? ((HostValue) moreSettings[i + 1]).of(started) : moreSettings[i + 1]);
        }
        FirebaseRemoteConfig.setRemoteValues(settings);
        return started;
    }

    /** A setting's value read from the started host. */
    interface HostValue {
        Object of(StubServer host) throws IOException;
    }

    static void stopHostForTheApp(StubServer started) {
        FirebaseRemoteConfig.setRemoteValues(null);
        started.stop();
    }

    /** Starts the splash, answers the consent screen of a first start, and returns the next screen the splash starts. */
    static Intent startThroughConsent(boolean accept) {
        return startThroughConsent(null, accept);
    }

    /** The same, with the splash started by the given intent (null: the launcher's). */
    static Intent startThroughConsent(Intent start, boolean accept) {
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class, start).setup();
        SplashActivity splash = splashController.get();
        Intent consent = nextStarted();
        assertEquals(ConsentActivity.class.getName(), consent.getComponent().getClassName());
        // The consent screen covers the splash, which pauses, as on a device (that stops its splash timer).
        splashController.pause();
        ActivityController<ConsentActivity> consentController = answerConsent(consent, accept);
        ConsentActivity consentScreen = consentController.get();
        shadowOf(splash).receiveResult(consent, shadowOf(consentScreen).getResultCode(), null);
        Intent next = nextStarted();
        // finished screens go, as on a device
        if (consentScreen.isFinishing()) {
            consentController.pause().stop().destroy();
        }
        if (splash.isFinishing()) {
            splashController.stop().destroy();
        }
        return next;
    }

    /** Opens the consent screen of that intent and taps accept or reject. */
    static ActivityController<ConsentActivity> answerConsent(Intent consent, boolean accept) {
        ActivityController<ConsentActivity> consentController = Robolectric.buildActivity(ConsentActivity.class, consent).setup();
        ConsentActivity consentScreen = consentController.get();
        List<View> found = new ArrayList<>();
        ((ViewGroup) consentScreen.findViewById(android.R.id.content)).getChildAt(0).findViewsWithText((ArrayList<View>) found,
                consentScreen.getString(accept ? android.R.string.ok : android.R.string.no), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return consentController;
    }


    /** Opens the main screen's drawer, scrolls its list to the end unless the row shows at once, and taps the row that shows only that text. */
    static void tapDrawerRow(MainActivity main, String text) {
        DrawerLayout drawer = main.findViewById(pl.lordator.android.lib.apptemplate.R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView items = main.findViewById(pl.lordator.android.lib.apptemplate.R.id.navigation_recycler_view);
        waitFor(() -> items.getAdapter().getItemCount() > 0);
        if (!shown(items).contains(text)) {
            items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        }
        assertTrue(waitFor(() -> shown(items).contains(text)));
        View row = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            if (shown(items.getChildAt(i)).equals(text + "\n")) {
                row = items.getChildAt(i);
            }
        }
        row.performClick();
    }

    static Intent nextStarted() {
        return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
    }

    /** Runs the main thread's tasks until the condition holds or 20 s of real time pass (the host answers on other threads; a loaded machine is slow). */
    static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The texts of the visible views, one a line, in layout order. */
    static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
