package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrolio.gdpr.internal.ui.ConsentActivity;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * After the consent of the first start (GDPR applies), the drawer's privacy settings item opens the consent
 * settings screen; rejecting there takes the vendors' consents back from the libraries.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {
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
    public void theDrawersPrivacySettingsChangeTheConsents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        PrivacyWrapper privacy = Injector.obtain().component().privacyWrapper();
        assertEquals(true, privacy.areVendorConsentsGiven(PrivacyWrapper.PrivacyCustomVendor.RING));
        AppStartTest.tapDrawerRow(main, "apptemplate_privacy_settings");
        Intent settings = AppStartTest.nextStarted();
        System.out.println("Privacy settings item starts: " + settings + " " + settings.getExtras());
        assertEquals(ConsentActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("SETTINGS", settings.getStringExtra("com.evrolio.gdpr.SCREEN"));
        assertTrue(AppStartTest.answerConsent(settings, false).get().isFinishing());
        // the consent SDK tells the app's listener, which hands the new consents to the libraries
        assertEquals(false, privacy.areVendorConsentsGiven(PrivacyWrapper.PrivacyCustomVendor.RING));
        assertEquals(false, privacy.areVendorConsentsGiven(PrivacyWrapper.PrivacyCustomVendor.FACEBOOK));
        assertEquals(List.of(), crashes);
    }
}
