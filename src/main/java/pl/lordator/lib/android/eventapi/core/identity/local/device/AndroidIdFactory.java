/*
 * Reads the platform's secure-settings ANDROID_ID through the injected Context's content resolver
 * and returns it as a nullable string, so one scoped instance can serve every id factory that
 * needs it.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import android.content.Context;
import android.provider.Settings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class AndroidIdFactory implements Factory<String> {
    private final Context context;

    @Inject
    public AndroidIdFactory(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public String get() {
        // Any exception from the lookup is logged and swallowed, so callers receive null instead
        // of a failure.
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            Timber.e(ex, "Could not obtain androidId");
        }
        return null;
    }
}
