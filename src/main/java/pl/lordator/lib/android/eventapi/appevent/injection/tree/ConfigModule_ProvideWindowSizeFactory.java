/*
 * Dagger factory for WindowSize. On each get it resolves a WindowSizesProvider from its provider
 * and passes it to ConfigModule.provideWindowSize, which reads the current size from it. The
 * factory holds no result between calls.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSizesProvider;

public final class ConfigModule_ProvideWindowSizeFactory implements Factory<WindowSize> {
    private final ConfigModule module;
    /**
     * This field wraps the WindowSizesProvider dependency, and it is resolved lazily on each get
     * rather than in the constructor.
     */
    private final Provider<WindowSizesProvider> providerProvider;

    public ConfigModule_ProvideWindowSizeFactory(ConfigModule configModule, Provider<WindowSizesProvider> provider) {
        this.module = configModule;
        this.providerProvider = provider;
    }

    public static ConfigModule_ProvideWindowSizeFactory create(ConfigModule configModule, Provider<WindowSizesProvider> provider) {
        return new ConfigModule_ProvideWindowSizeFactory(configModule, provider);
    }

    public static WindowSize provideWindowSize(ConfigModule configModule, WindowSizesProvider windowSizesProvider) {
        // A null size from the provider throws NullPointerException, because the provider method
        // is not marked Nullable.
        return Preconditions.checkNotNull(configModule.provideWindowSize(windowSizesProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WindowSize get() {
        // The dependency is resolved first and then handed to the module, so each request reads a
        // fresh size.
        return provideWindowSize(this.module, this.providerProvider.get());
    }
}
