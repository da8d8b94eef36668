/*
 * Dagger factory for the ThrowsOnError flag, which boxes the module's primitive boolean to satisfy
 * Factory of Boolean.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;

public final class ConfigModule_ProvidesThrowsOnErrorFactory implements Factory<Boolean> {
    private final ConfigModule module;

    public ConfigModule_ProvidesThrowsOnErrorFactory(ConfigModule configModule) {
        this.module = configModule;
    }

    public static ConfigModule_ProvidesThrowsOnErrorFactory create(ConfigModule configModule) {
        return new ConfigModule_ProvidesThrowsOnErrorFactory(configModule);
    }

    public static boolean providesThrowsOnError(ConfigModule configModule) {
        // There is no null check, because a primitive boolean cannot be null.
        return configModule.providesThrowsOnError();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the shared TRUE or FALSE instance, so boxing allocates nothing.
        return Boolean.valueOf(providesThrowsOnError(this.module));
    }
}
