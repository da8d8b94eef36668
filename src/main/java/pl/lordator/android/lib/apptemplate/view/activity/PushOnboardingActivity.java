package pl.lordator.android.lib.apptemplate.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evrolio.logger.RingLogger;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;
import pl.lordator.android.lib.apptemplate.AppVersion;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.search.DispatchingCallback;

/**
 * Asks a freshly installed app's user whether to receive pushes. SplashActivity starts it on top of
 * MainActivity; either answer stores the choice, registers or unregisters, and closes the screen.
 * On Android 13 and later turning pushes on also asks for the notification permission, and the
 * permission answer decides.
 */
public class PushOnboardingActivity extends AppCompatActivity {

    /**
     * Injected so that AppVersion is initialized (the provider hands itself to it) before the
     * version code is saved.
     */
    @Inject
    AppSettingsProvider appSettingsProvider;
    @Inject
    PushManager pushManager;

    private ActivityResultLauncher<String> permissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.obtain().component().inject(this);
        setContentView(R.layout.activity_onboarding_push);
        // Registered in onCreate, before the activity is started, as the result API requires.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new DispatchingCallback(this, 7));
        findViewById(R.id.push_turn_on_button).setOnClickListener(new PushOnboardingClickListener(this, 0));
        findViewById(R.id.push_skip_button).setOnClickListener(new PushOnboardingClickListener(this, 1));
    }

    public static void onSkipClick$lambda$0(PushOnboardingActivity activity, View view) {
        RingLogger.info("Push onboarding skipped", AppTemplateLogCategory.PUSH);
        activity.finishWithChoice(false);
    }

    public static void onTurnOnClick$lambda$1(PushOnboardingActivity activity, View view) {
        if (activity.needsNotificationPermission()) {
            RingLogger.info("Push onboarding asks for the notification permission", AppTemplateLogCategory.PUSH);
            activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            activity.finishWithChoice(true);
        }
    }

    public static void onPermissionResult(PushOnboardingActivity activity, boolean granted) {
        RingLogger.info("Notification permission granted: " + granted, AppTemplateLogCategory.PUSH);
        activity.finishWithChoice(granted);
    }

    private boolean needsNotificationPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED;
    }

    private void finishWithChoice(boolean pushEnabled) {
        pushManager.setPushEnabled(pushEnabled);
        if (pushEnabled) {
            pushManager.register();
        } else {
            pushManager.unregister();
        }
        // The install counts as set up from now on, so the onboarding is not shown again.
        AppVersion.INSTANCE.saveActualVersionCode();
        finish();
    }
}
