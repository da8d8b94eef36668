/*
 * Dagger factory for the user id WriteableStore. get() pulls SharedPreferences and the key from
 * their providers, then calls the module method through Preconditions.checkNotNull, so a null
 * store throws instead of being injected.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class LocalIdentityModule_ProvidesUserIdStoreFactory implements Factory<WriteableStore<String>> {
    private final LocalIdentityModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<String> keyProvider;

    public LocalIdentityModule_ProvidesUserIdStoreFactory(LocalIdentityModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> keyProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.keyProvider = keyProvider;
    }

    /**
     * Nothing is cached in this class. Each call fetches from both providers, and the module
     * builds a new SharedPrefsKeyStore.
     */
    @Override
    public WriteableStore<String> get() {
        return providesUserIdStore(module, sharedPreferencesProvider.get(), keyProvider.get());
    }

    public static LocalIdentityModule_ProvidesUserIdStoreFactory create(LocalIdentityModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> keyProvider) {
        return new LocalIdentityModule_ProvidesUserIdStoreFactory(module, sharedPreferencesProvider, keyProvider);
    }

    public static WriteableStore<String> providesUserIdStore(LocalIdentityModule module, SharedPreferences prefs, String key) {
        return Preconditions.checkNotNull(module.providesUserIdStore(prefs, key), "Cannot return null from a non-@Nullable @Provides method");
    }
}
