package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.appcoral.BuildConfigInterface;

/** The settings every part reads: a value fetched from Remote Config rules, else the app's encrypted local one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the settings alone, without the app's start
public class ConfigValuesTest {
    private static final String STUB_HOST = "http://127.0.0.1:5555/";

    @After
    public void tearDown() {
        FirebaseRemoteConfig.setRemoteValues(null);
        ConfigValues.INSTANCE.cleanMemoryConfiguration();
    }

    private AtomicBoolean initialize() {
        AtomicBoolean notified = new AtomicBoolean();
        ConfigValues.INSTANCE.initialize(new RemoteConfigReader(RuntimeEnvironment.getApplication()), () -> notified.set(true));
        shadowOf(Looper.getMainLooper()).idle();
        return notified;
    }

    @Test
    public void remoteValueRulesAndOthersStayLocal() {
        FirebaseRemoteConfig.setRemoteValues(Map.of(BuildConfigInterface.API_HOST.name(), STUB_HOST));

        assertTrue(initialize().get());

        assertEquals(STUB_HOST, ConfigValues.INSTANCE.read(BuildConfigInterface.API_HOST));
        String localName = BuildConfigReaderKt.get(BuildConfigInterface.APP_NAME);
        assertEquals(localName, ConfigValues.INSTANCE.read(BuildConfigInterface.APP_NAME));
    }

    @Test
    public void withoutRemoteValuesTheLocalSettingsRule() {
        initialize();

        String localHost = BuildConfigReaderKt.get(BuildConfigInterface.API_HOST);
        assertTrue(localHost.startsWith("http"));
        assertEquals(localHost, ConfigValues.INSTANCE.read(BuildConfigInterface.API_HOST));
        Integer timeout = ConfigValues.INSTANCE.read(BuildConfigInterface.SPLASH_TIMEOUT_IN_SECONDS);
        assertEquals(BuildConfigReaderKt.<Integer>get(BuildConfigInterface.SPLASH_TIMEOUT_IN_SECONDS), timeout);
    }
}
