/*
 * Dagger factory for the ClientId String. Each get takes a Context from its provider and passes it
 * to ConfigModule.provideClientId.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideClientIdFactory implements Factory<String> {
    private final ConfigModule module;
    /**
     * The Context is kept as a provider, so it is resolved on every get and not once when the
     * factory is built.
     */
    private final Provider<Context> contextProvider;

    public ConfigModule_ProvideClientIdFactory(ConfigModule configModule, Provider<Context> provider) {
        this.module = configModule;
        this.contextProvider = provider;
    }

    public static ConfigModule_ProvideClientIdFactory create(ConfigModule configModule, Provider<Context> provider) {
        return new ConfigModule_ProvideClientIdFactory(configModule, provider);
    }

    public static String provideClientId(ConfigModule configModule, Context context) {
        // A null result fails with NullPointerException, because the provider method is not marked
        // Nullable.
        return Preconditions.checkNotNull(configModule.provideClientId(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // The Context is fetched first and the module call runs second, with no caching between
        // calls.
        return provideClientId(this.module, this.contextProvider.get());
    }
}
