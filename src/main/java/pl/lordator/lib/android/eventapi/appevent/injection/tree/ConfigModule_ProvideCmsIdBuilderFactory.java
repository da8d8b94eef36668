/*
 * Dagger factory for CmsId.Builder. Each get asks ConfigModule for a builder again, so no builder
 * instance is held here.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;

public final class ConfigModule_ProvideCmsIdBuilderFactory implements Factory<CmsId.Builder> {
    private final ConfigModule module;

    public ConfigModule_ProvideCmsIdBuilderFactory(ConfigModule configModule) {
        this.module = configModule;
    }

    public static ConfigModule_ProvideCmsIdBuilderFactory create(ConfigModule configModule) {
        return new ConfigModule_ProvideCmsIdBuilderFactory(configModule);
    }

    public static CmsId.Builder provideCmsIdBuilder(ConfigModule configModule) {
        // A null builder from the module throws NullPointerException, because the provider method
        // is not marked Nullable.
        return Preconditions.checkNotNull(configModule.provideCmsIdBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CmsId.Builder get() {
        // The static path and get both go through the same null check.
        return provideCmsIdBuilder(this.module);
    }
}
