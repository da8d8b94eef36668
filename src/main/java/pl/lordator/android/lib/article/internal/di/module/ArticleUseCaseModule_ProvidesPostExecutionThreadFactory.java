package pl.lordator.android.lib.article.internal.di.module;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.ImageClickListener;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

/**
 * Factory for PostExecutionThread, read from the ArticleConfiguration provider on every get().
 */
public final class ArticleUseCaseModule_ProvidesPostExecutionThreadFactory implements DaggerFactory {
    private final ArticleUseCaseModule module;
    private final DaggerProvider articleConfigurationProvider;

    /**
     * Wraps the javax Provider so both create() overloads keep the same field type.
     */
    public static ArticleUseCaseModule_ProvidesPostExecutionThreadFactory create(ArticleUseCaseModule module, Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(module, DaggerProviders.asDaggerProvider(articleConfigurationProvider));
    }

    public static ArticleUseCaseModule_ProvidesPostExecutionThreadFactory create(ArticleUseCaseModule module, DaggerProvider articleConfigurationProvider) {
        return new ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(module, articleConfigurationProvider);
    }

    @Override
    public PostExecutionThread get() {
        return providesPostExecutionThread(module, (ArticleConfiguration) articleConfigurationProvider.get());
    }

    public ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(ArticleUseCaseModule module, DaggerProvider articleConfigurationProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    /**
     * A configuration with no post-execution thread fails here through checkNotNullFromProvides,
     * not later inside a use case.
     */
    public static PostExecutionThread providesPostExecutionThread(ArticleUseCaseModule instance, ArticleConfiguration articleConfiguration) {
        return ImageClickListener.checkNotNullFromProvides(instance.providesPostExecutionThread(articleConfiguration));
    }
}
