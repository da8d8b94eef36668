/*
 * Dagger factory that supplies the advertising id preference key. Both get() and the static helper
 * call LocalIdentityModule.providesAdvertisingIdKey through Preconditions.checkNotNull. A null
 * from the module therefore throws with the given message instead of entering the graph.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalIdentityModule_ProvidesAdvertisingIdKeyFactory implements Factory<String> {
    private final LocalIdentityModule module;

    public LocalIdentityModule_ProvidesAdvertisingIdKeyFactory(LocalIdentityModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesAdvertisingIdKey(module);
    }

    public static LocalIdentityModule_ProvidesAdvertisingIdKeyFactory create(LocalIdentityModule module) {
        return new LocalIdentityModule_ProvidesAdvertisingIdKeyFactory(module);
    }

    public static String providesAdvertisingIdKey(LocalIdentityModule module) {
        return Preconditions.checkNotNull(module.providesAdvertisingIdKey(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
