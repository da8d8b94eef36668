package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jallavo.sdk.JallaVo;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.bootstrap.ConfigValues;
import pl.lordator.android.lib.apptemplate.AppVersion;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * Pushes turned on at the onboarding register this device with the push service, which gives it a subscriber id;
 * logging in then writes the user's state to that subscriber as push tags (labels): logged in, no active
 * subscription, the app's version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.DeviceWithBrowser.class, shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class PushTagsTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = LoginTest.startSignInHost(BuildConfigInterface.PUSH_ENABLED.name(), true);
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void loggingInTagsThePushSubscriber() throws IOException {
        Intent onboarding = AppStartTest.startThroughConsent(true);
        assertEquals(PushOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        Intent mainIntent = AppStartTest.nextStarted();
        PushOnboardingActivity screen = Robolectric.buildActivity(PushOnboardingActivity.class, onboarding).setup().get();
        screen.findViewById(R.id.push_turn_on_button).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(AppStartTest.waitFor(() -> !JallaVo.getInstance().getSubscriberId().isEmpty()));
        String subscriber = JallaVo.getInstance().getSubscriberId();
        System.out.println("Registered as subscriber " + subscriber + ", the push service holds " + host.push().subscribers());
        assertEquals(Set.of(subscriber), host.push().subscribers());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        LoginTest.logIn(main);

        Map<String, String> tags = Map.of(
                ConfigValues.INSTANCE.read(BuildConfigInterface.PUSH_LABEL_APP_LOGIN_STATUS), "logged_in",
                ConfigValues.INSTANCE.read(BuildConfigInterface.PUSH_LABEL_APP_PREMIUM_STATUS), "inactive",
                ConfigValues.INSTANCE.read(BuildConfigInterface.PUSH_LABEL_APP_VERSION), AppVersion.INSTANCE.getVersionName(main));
        assertTrue(AppStartTest.waitFor(() -> tags.equals(host.push().labels(subscriber))));
        System.out.println("Subscriber's tags: " + host.push().labels(subscriber));
    }
}
