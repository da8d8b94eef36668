/*
 * Builds a SettingsProvider from the ArticleConfiguration. get() pulls the configuration from its
 * provider and hands it, with the stored module, to the static providesSettingsProvider. That
 * method calls the module and throws NullPointerException if the module returns null. The two
 * create overloads accept either a javax.inject.Provider, which is wrapped by
 * Providers.asDaggerProvider, or a dagger.internal.Provider, which is used as is.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.SettingsProvider;

public final class ArticleModule_ProvidesSettingsProviderFactory implements Factory {
    private final ArticleModule module;
    /**
     * This field has a raw type, so get() must cast what it returns. A provider of another type
     * fails with ClassCastException only when get() runs.
     */
    private final dagger.internal.Provider articleConfigurationProvider;

    public static ArticleModule_ProvidesSettingsProviderFactory create(ArticleModule module, Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleModule_ProvidesSettingsProviderFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
    }

    public static ArticleModule_ProvidesSettingsProviderFactory create(ArticleModule module, dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleModule_ProvidesSettingsProviderFactory(module, articleConfigurationProvider);
    }

    @Override
    public SettingsProvider get() {
        // The configuration is fetched again on each call and not cached here, so the value that
        // provider returns at call time is the one used.
        return providesSettingsProvider(module, (ArticleConfiguration) articleConfigurationProvider.get());
    }

    public ArticleModule_ProvidesSettingsProviderFactory(ArticleModule module, dagger.internal.Provider articleConfigurationProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    public static SettingsProvider providesSettingsProvider(ArticleModule instance, ArticleConfiguration articleConfiguration) {
        return Preconditions.checkNotNullFromProvides(instance.providesSettingsProvider(articleConfiguration));
    }
}
