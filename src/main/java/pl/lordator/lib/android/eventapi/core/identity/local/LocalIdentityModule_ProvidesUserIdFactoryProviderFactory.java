/*
 * Dagger factory for the UserIdFactoryProvider. get() obtains the default UserIdFactory from its
 * provider and passes it to the module method. The module decides between the app's own provider
 * and a wrapper around that default. Preconditions.checkNotNull rejects a null result.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactoryProvider;

public final class LocalIdentityModule_ProvidesUserIdFactoryProviderFactory implements Factory<UserIdFactoryProvider> {
    private final LocalIdentityModule module;
    private final Provider<UserIdFactory> defaultFactoryProvider;

    public LocalIdentityModule_ProvidesUserIdFactoryProviderFactory(LocalIdentityModule module, Provider<UserIdFactory> defaultFactoryProvider) {
        this.module = module;
        this.defaultFactoryProvider = defaultFactoryProvider;
    }

    /**
     * defaultFactoryProvider.get() runs on every call, even when the module ends up returning the
     * app's own provider and ignores the default.
     */
    @Override
    public UserIdFactoryProvider get() {
        return providesUserIdFactoryProvider(module, defaultFactoryProvider.get());
    }

    public static LocalIdentityModule_ProvidesUserIdFactoryProviderFactory create(LocalIdentityModule module, Provider<UserIdFactory> defaultFactoryProvider) {
        return new LocalIdentityModule_ProvidesUserIdFactoryProviderFactory(module, defaultFactoryProvider);
    }

    public static UserIdFactoryProvider providesUserIdFactoryProvider(LocalIdentityModule module, UserIdFactory defaultFactory) {
        return Preconditions.checkNotNull(module.providesUserIdFactoryProvider(defaultFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
