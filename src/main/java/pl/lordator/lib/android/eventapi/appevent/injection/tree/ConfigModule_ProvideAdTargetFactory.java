/*
 * Dagger factory for the AdTarget String. Each get calls ConfigModule.provideAdTarget again, and
 * it caches nothing.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAdTargetFactory implements Factory<String> {
    private final ConfigModule module;

    public ConfigModule_ProvideAdTargetFactory(ConfigModule configModule) {
        this.module = configModule;
    }

    public static ConfigModule_ProvideAdTargetFactory create(ConfigModule configModule) {
        return new ConfigModule_ProvideAdTargetFactory(configModule);
    }

    public static String provideAdTarget(ConfigModule configModule) {
        // A null from the module throws NullPointerException here, because the provider method is
        // not marked Nullable.
        return Preconditions.checkNotNull(configModule.provideAdTarget(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideAdTarget(this.module);
    }
}
