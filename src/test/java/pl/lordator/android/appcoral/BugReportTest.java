package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalvibex.library.R;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.StorageType;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.send.SendBundleActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.BugReports;
import stubserver.StubServer;

/**
 * Bug report on shake: with the bug-report service switched on in the settings (and its app token), the app launches
 * its SDK at the start; shaking the device over the main screen opens the report screen, with the screenshot of the
 * screen the user shook; the user types a summary and an e-mail and sends: the SDK's server records the issue with them
 * and receives the bundle: the screenshot and the app's log lines, with the manifest naming each file.
 */
@RunWith(RobolectricTestRunner.class)
public class BugReportTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.JALVIBEX_ENABLED.name(), true,
                BuildConfigInterface.JALVIBEX_TOKEN.name(), "app-token");
        // fetched and activated by an earlier start: Remote Config keeps them on the device, and the start reads them
        // before its own fetch
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        ReportSender.useServer(BugReports.url(host));
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void shakeReportReachesTheServerWithScreenshotAndLogs() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(main.getWindow().getDecorView()).contains("Leaders meet for climate talks")));

        SendBundleActivity report = reportScreenAfterShake(main);
        assertNotNull(((ImageView) report.findViewById(R.id.jalvibex_screenshot)).getDrawable());
        ((EditText) report.findViewById(R.id.jalvibex_summary)).setText("Article list froze");
        ((EditText) report.findViewById(R.id.jalvibex_email)).setText("reader@example.com");
        report.findViewById(R.id.jalvibex_send).performClick();

        BugReports bugReports = host.bugReports();
        assertTrue(AppStartTest.waitFor(() -> !bugReports.issues().isEmpty() && bugReports.issues().get(0).bundle != null));
        BugReports.Issue issue = bugReports.issues().get(0);
        System.out.println("Issue: " + issue.request);
        assertEquals("Article list froze", issue.request.get("summary").getAsString());
        assertEquals("reader@example.com", issue.request.get("reporter").getAsString());
        assertEquals("app-token", issue.request.get("app_token").getAsString());
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(issue.bundle))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.put(entry.getName(), zip.readAllBytes());
            }
        }
        System.out.println("Bundle: " + entries.keySet());
        String manifest = new String(entries.get("manifest.json"), StandardCharsets.UTF_8);
        // the app's log lines up to the report, and the shaken screen's still frame as a JPEG
        assertTrue(new String(entries.get("logs.txt"), StandardCharsets.UTF_8).contains("MainActivity onCreate started"));
        byte[] screenshot = entries.get("screenshot.jpg");
        assertTrue(screenshot != null && (screenshot[0] & 0xff) == 0xff && (screenshot[1] & 0xff) == 0xd8);
        // each file the manifest names is in the bundle
        for (String name : new String[] {"screenshot.jpg", "logs.txt", "touches.json", "system_traces.json", "user_traces.json",
                "system_events.json", "user_events.json", "internal_logs.txt", "network.json", "view_tree.json"}) {
            assertTrue(name, entries.containsKey(name) && manifest.contains("\"filename\":\"" + name + "\""));
        }
        assertEquals(List.of(), crashes);
    }

    /**
     * Shakes the device over that screen: the next screen started is the report screen; opens it and checks that the
     * report's screenshot (of the shaken screen) is stored.
     */
    static SendBundleActivity reportScreenAfterShake(Activity shaken) {
        shake(shaken);
        Intent next = AppStartTest.nextStarted();
        assertEquals(SendBundleActivity.class.getName(), next.getComponent().getClassName());
        SendBundleActivity report = Robolectric.buildActivity(SendBundleActivity.class, next).setup().get();
        File screenshot = new File(StringResources.getInstance().getFileStore()
                .b(StringResources.getInstance().getSegments().getCurrentSegment(), StorageType.Internal));
        assertTrue(screenshot.getPath(), screenshot.length() > 0);
        return report;
    }

    /** Shakes the device: strong accelerometer samples, swinging every 50 ms for half a second, to its listeners. */
    static void shake(Activity activity) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        long start = System.nanoTime();
        for (int i = 0; i <= 10; i++) {
            float swing = i % 2 == 0 ? 20f : -20f;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer)
                    .setValues(new float[] {swing, swing, 9.81f})
                    .setTimestamp(start + i * 50_000_000L)
                    .build());
        }
    }
}
