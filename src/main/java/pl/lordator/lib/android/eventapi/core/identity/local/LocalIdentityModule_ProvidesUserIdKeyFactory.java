/*
 * Dagger factory that supplies the user id preference key. Both get() and the static helper call
 * LocalIdentityModule.providesUserIdKey through Preconditions.checkNotNull, so a null key throws
 * instead of being injected.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalIdentityModule_ProvidesUserIdKeyFactory implements Factory<String> {
    private final LocalIdentityModule module;

    public LocalIdentityModule_ProvidesUserIdKeyFactory(LocalIdentityModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesUserIdKey(module);
    }

    public static LocalIdentityModule_ProvidesUserIdKeyFactory create(LocalIdentityModule module) {
        return new LocalIdentityModule_ProvidesUserIdKeyFactory(module);
    }

    public static String providesUserIdKey(LocalIdentityModule module) {
        return Preconditions.checkNotNull(module.providesUserIdKey(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
