/*
 * Supplies a SneakPeekRepository derived from the ArticleConfiguration. Each get() asks the
 * configuration provider for its current value and passes it, with the held ArticleModule, to the
 * static helper. The helper rejects a null repository by throwing NullPointerException through
 * Preconditions.checkNotNullFromProvides. Callers may create the factory with either kind of
 * provider; the javax one is adapted first.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class ArticleModule_ProvidesSneakPeekRepositoryFactory implements Factory {
    private final ArticleModule module;
    private final dagger.internal.Provider articleConfigurationProvider;

    public static ArticleModule_ProvidesSneakPeekRepositoryFactory create(ArticleModule module, Provider<ArticleConfiguration> articleConfigurationProvider) {
        // Providers.asDaggerProvider adapts the standard provider, so the single constructor only
        // has to handle dagger.internal.Provider.
        return new ArticleModule_ProvidesSneakPeekRepositoryFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
    }

    public static ArticleModule_ProvidesSneakPeekRepositoryFactory create(ArticleModule module, dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleModule_ProvidesSneakPeekRepositoryFactory(module, articleConfigurationProvider);
    }

    @Override
    public SneakPeekRepository get() {
        return providesSneakPeekRepository(module, (ArticleConfiguration) articleConfigurationProvider.get());
    }

    public ArticleModule_ProvidesSneakPeekRepositoryFactory(ArticleModule module, dagger.internal.Provider articleConfigurationProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    public static SneakPeekRepository providesSneakPeekRepository(ArticleModule instance, ArticleConfiguration articleConfiguration) {
        // The module method runs on every call, so whether the repository is shared depends on
        // that method, not on this factory.
        return Preconditions.checkNotNullFromProvides(instance.providesSneakPeekRepository(articleConfiguration));
    }
}
