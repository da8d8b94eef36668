package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * Crash reporting: an exception that no thread of the running app catches reaches Crashlytics, which the app switched
 * on at its start; it writes the fatal report, naming the exception, with the marker that tells the next start of the
 * crash, and passes the crash on to the runtime's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void uncaughtExceptionIsRecordedForTheNextStart() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(main.getWindow().getDecorView()).contains("Leaders meet for climate talks")));
        // a thread of the app fails and nothing catches it
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("failed while reading");
        }, "worker");
        crashing.start();
        crashing.join();

        // Crashlytics, the app's handler since the start, wrote the fatal report and left the marker the next start reads
        Path crashlytics = RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve(".crashlytics.v3")
                .resolve(RuntimeEnvironment.getApplication().getPackageName());
        List<Path> reports;
        try (Stream<Path> found = Files.list(crashlytics.resolve("priority-reports"))) {
            reports = found.collect(Collectors.toList());
        }
        assertEquals(1, reports.size());
        String report = Files.readString(reports.get(0));
        System.out.println("Crash report: " + report);
        assertTrue(report.contains("java.lang.IllegalStateException") && report.contains("failed while reading"));
        try (Stream<Path> found = Files.list(crashlytics)) {
            assertTrue(found.anyMatch(file -> file.getFileName().toString().startsWith(".ae")));
        }
        // then passed on to the runtime's handler, which ends the process
        assertEquals("failed while reading", crashes.get(0).getMessage());
    }
}
