package pl.lordator.android.lib.article.internal.di.module;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.ImageClickListener;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.SettingsProvider;

/**
 * Factory for SettingsProvider; the ArticleConfiguration is pulled from its provider on each
 * get(), so the module gets whatever that provider yields at call time.
 */
public final class ArticleModule_ProvidesSettingsProviderFactory implements DaggerFactory {
    private final ArticleModule module;
    private final DaggerProvider articleConfigurationProvider;

    /**
     * Overload for a plain javax Provider, wrapped with asDaggerProvider so both create() forms
     * end up holding the same field type.
     */
    public static ArticleModule_ProvidesSettingsProviderFactory create(ArticleModule module, Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleModule_ProvidesSettingsProviderFactory(module, DaggerProviders.asDaggerProvider(articleConfigurationProvider));
    }

    public static ArticleModule_ProvidesSettingsProviderFactory create(ArticleModule module, DaggerProvider articleConfigurationProvider) {
        return new ArticleModule_ProvidesSettingsProviderFactory(module, articleConfigurationProvider);
    }

    @Override
    public SettingsProvider get() {
        // The provider is untyped, so its result is cast; a provider bound to another type fails
        // here with ClassCastException.
        return providesSettingsProvider(module, (ArticleConfiguration) articleConfigurationProvider.get());
    }

    public ArticleModule_ProvidesSettingsProviderFactory(ArticleModule module, DaggerProvider articleConfigurationProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    /**
     * A null from the module method fails here through checkNotNullFromProvides.
     */
    public static SettingsProvider providesSettingsProvider(ArticleModule instance, ArticleConfiguration articleConfiguration) {
        return ImageClickListener.checkNotNullFromProvides(instance.providesSettingsProvider(articleConfiguration));
    }
}
