/*
 * Dagger factory for ArticleCommentsMapper. create wraps the providers for the article
 * configuration and the date mapper, and get resolves both and builds a mapper. newInstance builds
 * one directly from ready dependencies.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class ArticleCommentsMapper_Factory implements Factory<ArticleCommentsMapper> {
    private final Provider<ArticleConfiguration> articleConfigurationProvider;
    private final Provider<ArticleDateMapper> articleDateMapperProvider;

    public ArticleCommentsMapper_Factory(Provider<ArticleConfiguration> provider, Provider<ArticleDateMapper> provider2) {
        this.articleConfigurationProvider = provider;
        this.articleDateMapperProvider = provider2;
    }

    public static ArticleCommentsMapper_Factory create(Provider<ArticleConfiguration> provider, Provider<ArticleDateMapper> provider2) {
        return new ArticleCommentsMapper_Factory(provider, provider2);
    }

    public static ArticleCommentsMapper newInstance(ArticleConfiguration articleConfiguration, ArticleDateMapper articleDateMapper) {
        return new ArticleCommentsMapper(articleConfiguration, articleDateMapper);
    }

    @Override // javax.inject.Provider
    public ArticleCommentsMapper get() {
        // Both providers are asked again on every call, and a new mapper is returned each time.
        return newInstance(this.articleConfigurationProvider.get(), this.articleDateMapperProvider.get());
    }
}
