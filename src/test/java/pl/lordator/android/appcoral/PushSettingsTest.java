package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.RemoteMessage;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pl.lordator.android.appcoral.configuration.push.PushMessagingService;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * Pushes skipped at the onboarding, then turned on and off again in the drawer's push settings: each change
 * registers or unregisters this device with the push service (the stub's); a push that arrives while they are off shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class PushSettingsTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.PUSH_ENABLED.name(), true,
                BuildConfigInterface.PUSH_SETTINGS_VISIBLE_AT_DRAWER.name(), true);
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void drawerPushSettingsTurnPushesOnAndOff() {
        Intent onboarding = AppStartTest.startThroughConsent(true);
        assertEquals(PushOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        Intent mainIntent = AppStartTest.nextStarted();
        Robolectric.buildActivity(PushOnboardingActivity.class, onboarding).setup().get()
                .findViewById(R.id.push_skip_button).performClick();
        assertFalse(JallaVo.getInstance().isSubscribed());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        AppStartTest.tapDrawerRow(main, main.getString(R.string.apptemplate_navigation_view_push));
        Intent settings = AppStartTest.nextStarted();
        assertEquals(PushSettingsActivity.class.getName(), settings.getComponent().getClassName());
        ActivityController<PushSettingsActivity> screen = Robolectric.buildActivity(PushSettingsActivity.class, settings).setup();
        SwitchCompat pushSwitch = screen.get().findViewById(R.id.push_switch);
        assertTrue(AppStartTest.waitFor(pushSwitch::isShown));
        System.out.println("Push settings show: " + pushSwitch.getText() + " " + pushSwitch.isChecked());
        assertFalse(pushSwitch.isChecked());

        pushSwitch.performClick();
        System.out.println("Switched on: registered " + JallaVo.getInstance().isSubscribed());
        assertTrue(JallaVo.getInstance().isSubscribed());
        assertTrue(AppStartTest.waitFor(() -> host.push().subscribers().equals(Set.of(JallaVo.getInstance().getSubscriberId()))));

        pushSwitch.performClick();
        System.out.println("Switched off: registered " + JallaVo.getInstance().isSubscribed());
        assertFalse(JallaVo.getInstance().isSubscribed());
        assertTrue(AppStartTest.waitFor(() -> host.push().subscribers().isEmpty()));

        // while pushes are off, a received push posts no notification
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .setData(Map.of("title", "Central bank holds rates", "url", "https://www.example.org/news/x")).build());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());

        // on again, then off while the system blocks notifications: the switch opens the app's notification settings;
        // back from there with notifications allowed, the screen leaves this device unregistered
        pushSwitch.performClick();
        assertTrue(AppStartTest.waitFor(() -> !host.push().subscribers().isEmpty()));
        shadowOf(notifications).setNotificationsEnabled(false);
        pushSwitch.performClick();
        Intent appSettings = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        screen.pause();
        shadowOf(notifications).setNotificationsEnabled(true);
        shadowOf(screen.get()).receiveResult(appSettings, Activity.RESULT_CANCELED, null);
        screen.resume();
        System.out.println("Switched off via system settings: registered " + JallaVo.getInstance().isSubscribed());
        assertFalse(JallaVo.getInstance().isSubscribed());
        assertTrue(AppStartTest.waitFor(() -> host.push().subscribers().isEmpty()));
    }
}
