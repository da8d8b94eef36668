/*
 * Dagger factory for the SchemaVersion String, which reads the config through ConfigModule on each
 * get.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideSchemaVersionFactory implements Factory<String> {
    private final ConfigModule module;

    public ConfigModule_ProvideSchemaVersionFactory(ConfigModule configModule) {
        this.module = configModule;
    }

    public static ConfigModule_ProvideSchemaVersionFactory create(ConfigModule configModule) {
        return new ConfigModule_ProvideSchemaVersionFactory(configModule);
    }

    public static String provideSchemaVersion(ConfigModule configModule) {
        // A null schema version in the config throws NullPointerException here, because the
        // provider method is not marked Nullable.
        return Preconditions.checkNotNull(configModule.provideSchemaVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Runs on every request, since the binding has no scope.
        return provideSchemaVersion(this.module);
    }
}
