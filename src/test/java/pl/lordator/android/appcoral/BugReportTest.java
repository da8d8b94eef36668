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
import android.widget.ImageView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalvibex.library.R;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.StorageType;
import com.jalvibex.library.send.SendBundleActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * Bug report on shake: with the bug-report service switched on in the settings (and its app token), the app launches
 * its SDK at the start; shaking the device over the main screen opens the report screen, with the screenshot of the
 * screen the user shook.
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
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void shakeOpensTheReportScreenWithTheScreenshot() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(main.getWindow().getDecorView()).contains("Leaders meet for climate talks")));

        SendBundleActivity report = reportScreenAfterShake(main);
        assertNotNull(((ImageView) report.findViewById(R.id.jalvibex_screenshot)).getDrawable());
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
