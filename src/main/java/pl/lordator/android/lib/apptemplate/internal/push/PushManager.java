package pl.lordator.android.lib.apptemplate.internal.push;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.logger.RingLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;

/**
 * The template's single entry to push: the user's choice (PushSettingsProvider), the push
 * service (PushLibrary) and the application's listener (PushServiceProvider).
 */
@Singleton
public class PushManager {

    @NonNull
    private final PushLibrary pushLibrary;
    @NonNull
    private final PushSettingsProvider pushSettingsProvider;
    @NonNull
    private final PushServiceProvider pushServiceProvider;

    @Inject
    public PushManager(@NonNull final PushLibrary pushLibrary, @NonNull final PushSettingsProvider pushSettingsProvider,
                       @NonNull final PushServiceProvider pushServiceProvider) {

        this.pushLibrary = pushLibrary;
        this.pushSettingsProvider = pushSettingsProvider;
        this.pushServiceProvider = pushServiceProvider;
    }

    public boolean isPushEnabled() {
        return pushSettingsProvider.isPushEnabled();
    }

    /**
     * Stores the user's choice only; registering follows through register() or unregister().
     */
    public void setPushEnabled(final boolean isEnabled) {
        pushSettingsProvider.setPushEnabled(isEnabled);
        pushServiceProvider.updatePushNotificationSettings(isEnabled);
    }

    public boolean isSystemPushEnabled() {
        return pushSettingsProvider.isSystemPushEnabled();
    }

    public boolean isUserRegisteredForPush() {
        return pushLibrary.isRegistered();
    }

    @Nullable
    public String getPushToken() {
        return pushLibrary.getPushToken();
    }

    /**
     * The service provider hears of the registration only once the push library has taken it.
     */
    public void register() {
        RingLogger.info("Register for push notifications", AppTemplateLogCategory.PUSH);
        pushLibrary.register(new PushManagerSupplier(this, 0));
    }

    public void unregister() {
        RingLogger.info("Unregister from push notifications", AppTemplateLogCategory.PUSH);
        pushLibrary.unregister(new PushManagerSupplier(this, 1));
    }

    public void handlePushNotificationIntent(@NonNull final Activity activity) {
        pushLibrary.handlePushNotificationIntent(activity);
    }

    /**
     * Run by the push library after register() (PushManagerSupplier mode 0).
     */
    static Unit createPrimaryValue(@NonNull final PushManager pushManager) {
        pushManager.pushServiceProvider.registerForPushNotifications();
        return Unit.INSTANCE;
    }

    /**
     * Run by the push library after unregister() (PushManagerSupplier, any other mode).
     */
    static Unit createSecondaryValue(@NonNull final PushManager pushManager) {
        pushManager.pushServiceProvider.unregisterFromPushNotifications();
        return Unit.INSTANCE;
    }
}
