package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalvibex.library.JalvibexInternal;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.ConfigValues;
import app.startup.StartupInitializer;
import jalvibex.JalvibexLauncher;
import stubserver.StubServer;

/**
 * Bug-report launch rules at the start: the settings switch the SDK on only with its app token (an empty token keeps it
 * off whatever the enabled flag and a manual request say); with the setting off and no manual request it stays off; a
 * manual request launches it at a later start only while fewer whole days than the switch-off period have passed
 * since it was made (the last whole day of the period no longer launches, the day before does).
 */
@RunWith(RobolectricTestRunner.class)
public class BugReportLaunchRulesTest {
    private static final int DAYS_TO_SWITCH_OFF = 3;
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // the app's own start below: switched on, but without its app token
        host = startHostWith(true, "");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void sdkLaunchesOnlyWithTokenAndEnabledOrInsideTheManualPeriod() throws IOException {
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertFalse("enabled with an empty token", JalvibexInternal.getLaunched());

        restart(app, false, "app-token");
        assertFalse("token, not enabled, no manual request", JalvibexInternal.getLaunched());

        // the user asks for the bug report by hand while the token is empty: neither then nor at the next start
        restart(app, true, "");
        JalvibexLauncher.enableManually(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("manual request with an empty token", JalvibexInternal.getLaunched());
        restart(app, true, "");
        assertFalse("enabled and manual request with an empty token", JalvibexInternal.getLaunched());

        // the setting is off: the manual request alone decides, by the whole days passed since it was made
        long day = TimeUnit.DAYS.toMillis(1);
        long hour = TimeUnit.HOURS.toMillis(1);
        madeManualRequestAgo(app, DAYS_TO_SWITCH_OFF * day + hour);
        restart(app, false, "app-token");
        assertFalse("manual request " + DAYS_TO_SWITCH_OFF + " whole days ago", JalvibexInternal.getLaunched());

        madeManualRequestAgo(app, DAYS_TO_SWITCH_OFF * day - hour);
        restart(app, false, "app-token");
        assertTrue("manual request " + (DAYS_TO_SWITCH_OFF - 1) + " whole days ago", JalvibexInternal.getLaunched());
        assertEquals(List.of(), crashes);
    }

    private static StubServer startHostWith(boolean enabled, String token) throws IOException {
        StubServer started = AppStartTest.startHostForTheApp(BuildConfigInterface.JALVIBEX_ENABLED.name(), enabled,
                BuildConfigInterface.JALVIBEX_ENABLED_MANUALLY.name(), false,
                BuildConfigInterface.JALVIBEX_TOKEN.name(), token,
                BuildConfigInterface.DAYS_TO_SWITCH_OFF_BUG_TRACKERS.name(), DAYS_TO_SWITCH_OFF);
        // fetched and activated by an earlier start: the start reads them before its own fetch
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        return started;
    }

    /** A later start of the app with these settings: a new process holds no settings in memory; its start decides. */
    private static void restart(Application app, boolean enabled, String token) throws IOException {
        AppStartTest.stopHostForTheApp(host);
        host = startHostWith(enabled, token);
        ConfigValues.INSTANCE.cleanMemoryConfiguration();
        StartupInitializer.initialize(app, app.remoteConfigReader);
    }

    /** The stored manual request's time stamp set back, as if it had been made that long ago. */
    private static void madeManualRequestAgo(Application app, long millis) {
        app.getSharedPreferences("bug_report_preferences", Context.MODE_PRIVATE).edit()
                .putLong("bug_report_time_stamp", System.currentTimeMillis() - millis).commit();
    }
}
