/*
 * Dagger factory for Application. Each get delegates to ContextModule.provideApplication, and the
 * WifiManager factory takes its Application from this binding.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationFactory implements Factory<Application> {
    private final ContextModule module;

    public ContextModule_ProvideApplicationFactory(ContextModule contextModule) {
        this.module = contextModule;
    }

    public static ContextModule_ProvideApplicationFactory create(ContextModule contextModule) {
        return new ContextModule_ProvideApplicationFactory(contextModule);
    }

    public static Application provideApplication(ContextModule contextModule) {
        // A null Application throws NullPointerException, because the provider method is not
        // marked Nullable.
        return Preconditions.checkNotNull(contextModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Application get() {
        // Delegates on every call, with no caching in the factory.
        return provideApplication(this.module);
    }
}
