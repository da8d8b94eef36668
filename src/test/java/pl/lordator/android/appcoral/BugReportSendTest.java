package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.jalvibex.library.R;
import com.jalvibex.library.data.ReportType;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.send.SendBundleActivity;
import com.jalvibex.library.serverapi.data.CreateIssueRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import jalvibex.JalvibexLauncher;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.BugReports;
import stubserver.StubServer;

/**
 * Bug report, the send half: the settings switch bug reporting on with the service's app token, the app launches the
 * SDK; on its report screen the user types a summary and an e-mail and sends; the SDK's server records the issue with
 * them and receives the bundle: the screen's still frame and the app's log lines, with the manifest naming each file.
 */
@RunWith(RobolectricTestRunner.class)
public class BugReportSendTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.JALVIBEX_ENABLED.name(), true,
                BuildConfigInterface.JALVIBEX_TOKEN.name(), "test-app-token");
        ReportSender.useServer(BugReports.url(host));
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void sentReportReachesTheServerWithScreenshotAndLogs() throws Exception {
        // the device's disk has room (Robolectric reports no free space unless told; the SDK drops logs and reports then)
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1_000_000, 500_000, 500_000);
        Intent mainScreen = AppStartTest.startThroughConsent(true);
        // the settings this start fetched switch bug reporting on (at app start they are not fetched yet): the app
        // launches the SDK with its token
        JalvibexLauncher.enableManually((Application) RuntimeEnvironment.getApplication());
        assertTrue(AppStartTest.waitFor(() -> ReportSender.getInstance().getAppToken() != null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainScreen).setup().get();
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(main.getWindow().getDecorView()).contains("Leaders meet for climate talks")));

        // the report screen, as the SDK opens it over the app on a shake
        SendBundleActivity screen = Robolectric.buildActivity(SendBundleActivity.class, SendBundleActivity.getIntent(main, null,
                new CreateIssueRequest.Source(ReportType.ShakeDevice.toString()))).setup().get();
        ((EditText) screen.findViewById(R.id.jalvibex_summary)).setText("Article list froze");
        ((EditText) screen.findViewById(R.id.jalvibex_email)).setText("reader@example.com");
        screen.findViewById(R.id.jalvibex_send).performClick();

        BugReports bugReports = host.bugReports();
        assertTrue(AppStartTest.waitFor(() -> !bugReports.issues().isEmpty() && bugReports.issues().get(0).bundle != null));
        BugReports.Issue issue = bugReports.issues().get(0);
        System.out.println("Issue: " + issue.request);
        assertEquals("Article list froze", issue.request.get("summary").getAsString());
        assertEquals("reader@example.com", issue.request.get("reporter").getAsString());
        assertEquals("test-app-token", issue.request.get("app_token").getAsString());
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(issue.bundle))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.put(entry.getName(), zip.readAllBytes());
            }
        }
        System.out.println("Bundle: " + entries.keySet());
        String manifest = new String(entries.get("manifest.json"), StandardCharsets.UTF_8);
        // the app's log lines up to the report, and the screen's still frame as a JPEG
        assertTrue(new String(entries.get("logs.txt"), StandardCharsets.UTF_8).contains("MainActivity onCreate started"));
        byte[] screenshot = entries.get("screenshot.jpg");
        assertTrue(screenshot != null && (screenshot[0] & 0xff) == 0xff && (screenshot[1] & 0xff) == 0xd8);
        // each file the manifest names is in the bundle
        for (String name : new String[] {"screenshot.jpg", "logs.txt", "touches.json", "system_traces.json", "user_traces.json", "system_events.json",
                "user_events.json", "internal_logs.txt", "network.json", "view_tree.json"}) {
            assertTrue(name, entries.containsKey(name) && manifest.contains("\"filename\":\"" + name + "\""));
        }
    }
}
