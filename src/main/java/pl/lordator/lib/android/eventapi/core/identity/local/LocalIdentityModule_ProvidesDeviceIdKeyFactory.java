/*
 * Dagger factory that supplies the device id preference key. Both get() and the static helper call
 * LocalIdentityModule.providesDeviceIdKey through Preconditions.checkNotNull, so a null key throws
 * instead of being injected.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalIdentityModule_ProvidesDeviceIdKeyFactory implements Factory<String> {
    private final LocalIdentityModule module;

    public LocalIdentityModule_ProvidesDeviceIdKeyFactory(LocalIdentityModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesDeviceIdKey(module);
    }

    public static LocalIdentityModule_ProvidesDeviceIdKeyFactory create(LocalIdentityModule module) {
        return new LocalIdentityModule_ProvidesDeviceIdKeyFactory(module);
    }

    public static String providesDeviceIdKey(LocalIdentityModule module) {
        return Preconditions.checkNotNull(module.providesDeviceIdKey(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
