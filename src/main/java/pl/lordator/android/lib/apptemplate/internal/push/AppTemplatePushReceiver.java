package pl.lordator.android.lib.apptemplate.internal.push;

import androidx.annotation.NonNull;

import com.evrolio.logger.RingLogger;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

/**
 * The template's handling of a received push: the application's push service hands the data
 * here, and a notification is shown when pushes are on in the configuration and for the user.
 */
public class AppTemplatePushReceiver {

    @Inject
    PushManager pushManager;
    @Inject
    AppSettingsProvider settings;
    @Inject
    AppConfiguration appConfiguration;
    @Inject
    PushMessageParser pushMessageParser;
    @Inject
    PushNotification pushNotification;

    private boolean injected;

    /**
     * Data arriving before the component exists is dropped: there is nothing to show it with.
     */
    public void onMessageReceived(@NonNull final Map<String, String> data) {

        RingLogger.info("Push received: " + data, AppTemplateLogCategory.PUSH);
        if (!injected) {
            if (!Injector.isInitialized()) {
                RingLogger.warning("Push received before the injector is initialized, skipped", AppTemplateLogCategory.PUSH);
                return;
            }
            Injector.obtain().component().inject(this);
            injected = true;
        }

        pushMessageParser.parse(data).ifPresent(pushMessage -> handlePushMessage(this, pushMessage));
    }

    public static void handlePushMessage(@NonNull final AppTemplatePushReceiver receiver, @NonNull final PushMessage pushMessage) {

        if (receiver.appConfiguration.isPushEnabled() && receiver.pushManager.isPushEnabled()) {
            receiver.pushNotification.show(pushMessage);
        } else {
            RingLogger.info("Push are disabled, message not shown: " + pushMessage, AppTemplateLogCategory.PUSH);
        }
    }
}
