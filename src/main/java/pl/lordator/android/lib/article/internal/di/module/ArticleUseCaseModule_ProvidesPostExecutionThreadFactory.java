/*
 * Exposes the PostExecutionThread held by the ArticleConfiguration. Each get() fetches the
 * configuration from its provider, and the static helper asks the module for
 * configuration.getPostExecutionThread(). If the configuration has none, the helper throws
 * NullPointerException. The factory stores only the module and one provider, both set once at
 * construction.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class ArticleUseCaseModule_ProvidesPostExecutionThreadFactory implements Factory {
    private final ArticleUseCaseModule module;
    private final dagger.internal.Provider articleConfigurationProvider;

    public static ArticleUseCaseModule_ProvidesPostExecutionThreadFactory create(ArticleUseCaseModule module, Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
    }

    public static ArticleUseCaseModule_ProvidesPostExecutionThreadFactory create(ArticleUseCaseModule module, dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(module, articleConfigurationProvider);
    }

    @Override
    public PostExecutionThread get() {
        // The value comes from the configuration, so if the configuration returns null here, every
        // binding that depends on this one also fails, including GetArticle.
        return providesPostExecutionThread(module, (ArticleConfiguration) articleConfigurationProvider.get());
    }

    public ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(ArticleUseCaseModule module, dagger.internal.Provider articleConfigurationProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    /**
     * The module is passed explicitly so this can be called without building a factory.
     */
    public static PostExecutionThread providesPostExecutionThread(ArticleUseCaseModule instance, ArticleConfiguration articleConfiguration) {
        return Preconditions.checkNotNullFromProvides(instance.providesPostExecutionThread(articleConfiguration));
    }
}
