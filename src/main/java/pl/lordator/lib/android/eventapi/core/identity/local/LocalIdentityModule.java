/*
 * Dagger module for the local identity parts. It supplies three preference key names, one
 * SharedPrefsKeyStore per key under the matching qualifier, and the UserIdFactoryProvider. The
 * constructor resolves an Application from the given context. Only providesUserIdFactoryProvider
 * uses that Application, to decide whether the app's own user id factory replaces the injected
 * default. SharedPreferences and the default UserIdFactory come from elsewhere in the graph.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import timber.log.Timber;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingId;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceId;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserId;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactoryProvider;
import pl.lordator.lib.android.eventapi.core.persistent.SharedPrefsKeyStore;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

@Module
public class LocalIdentityModule {

    /**
     * Null when neither the context nor its application context is an Application. In that case
     * the default user id factory is always used.
     */
    private final Application app;

    /**
     * Tries the context itself first, then its application context, and falls back to null.
     */
    public LocalIdentityModule(Context ctx) {
        if (ctx instanceof Application) {
            this.app = (Application) ctx;
            Timber.d("Initialized %s with passed context, without the need of extraction [%s]", getClass().getSimpleName(), app.getClass().getSimpleName());
            return;
        }
        if (ctx.getApplicationContext() != null
                && ctx.getApplicationContext() instanceof Application) {
            this.app = (Application) ctx.getApplicationContext();
            Timber.d("Initialized %s with extracted application context [%s]", getClass().getSimpleName(), app.getClass().getSimpleName());
            return;
        }
        this.app = null;
        Timber.d("Initialized %s with null. Passed context somehow can't obtain application's class instance", getClass().getSimpleName());
    }

    /**
     * Each key is the preference name read by the store carrying the same qualifier. Changing a
     * key points its store at a different saved value.
     */
    @Singleton
    @Provides
    public @DeviceId String providesDeviceIdKey() {
        return "dId";
    }

    @Singleton
    @Provides
    public @UserId String providesUserIdKey() {
        return "uId";
    }

    @Singleton
    @Provides
    public @AdvertisingId String providesAdvertisingIdKey() {
        return "aId";
    }

    @Singleton
    @Provides
    @UserId
    public WriteableStore<String> providesUserIdStore(
            SharedPreferences prefs,
            @UserId String key) {
        return new SharedPrefsKeyStore(prefs, key);
    }

    @Singleton
    @Provides
    @AdvertisingId
    public WriteableStore<String> providesAdvertisingIdStore(
            SharedPreferences prefs,
            @AdvertisingId String key) {
        return new SharedPrefsKeyStore(prefs, key);
    }

    @Singleton
    @Provides
    @DeviceId
    public WriteableStore<String> providesDeviceIdStore(
            SharedPreferences prefs,
            @DeviceId String key) {
        return new SharedPrefsKeyStore(prefs, key);
    }

    /**
     * The app is returned as the provider only when it implements UserIdFactoryProvider and its
     * userIdFactory() is non-null. Every other case wraps defaultFactory. For example, an app
     * implementing the interface but returning null still gets the default.
     */
    @Singleton
    @Provides
    public UserIdFactoryProvider providesUserIdFactoryProvider(
            UserIdFactory defaultFactory) {
        if (app != null && app instanceof UserIdFactoryProvider) {
            Timber.i("Passed app instance implements %s interface", UserIdFactoryProvider.class.getSimpleName());
            UserIdFactoryProvider appProvider = (UserIdFactoryProvider) app;
            if (appProvider.userIdFactory() == null) {
                Timber.i("Implementation of %s returns null factory. Subsidizing with default one!", UserIdFactoryProvider.class.getSimpleName());
                // UserIdFactoryProvider is implemented here by a lambda that returns
                // defaultFactory on each call.
                return () -> defaultFactory;
            }
            Timber.i("Returning %s instance provider.", appProvider.userIdFactory().getClass().getSimpleName());
            return appProvider;
        }
        Timber.i("Passed app instance DOES NOT implement %s interface. Subsidizing with default one!", UserIdFactoryProvider.class.getSimpleName());
        return () -> defaultFactory;
    }
}
