/*
 * Builds the GetArticle use case. get() resolves the ArticleConfiguration, ThreadExecutor and
 * PostExecutionThread providers in that order, casts each value from its raw field, and passes
 * them with the held ArticleUseCaseModule to the static helper. The helper calls
 * providesGetArticleUseCase, which builds a new GetArticle from the configuration's article
 * repository, and throws NullPointerException if the result is null. This factory itself caches
 * nothing.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory implements Factory {
    private final ArticleUseCaseModule module;
    private final dagger.internal.Provider articleConfigurationProvider;
    private final dagger.internal.Provider threadExecutorProvider;
    /**
     * The executor and post-execution thread arrive as separate providers instead of being read
     * from the configuration here. They are therefore whatever the module's own bindings for those
     * types produce.
     */
    private final dagger.internal.Provider postExecutionThreadProvider;

    public static ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory create(ArticleUseCaseModule module, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(module, Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider));
    }

    public static ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory create(ArticleUseCaseModule module, dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider, dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(module, articleConfigurationProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetArticle get() {
        // Each call builds a fresh GetArticle, because the module method uses new, so every get()
        // returns its own instance.
        return providesGetArticleUseCase(module, (ArticleConfiguration) articleConfigurationProvider.get(), (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get());
    }

    public ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(ArticleUseCaseModule module, dagger.internal.Provider articleConfigurationProvider, dagger.internal.Provider threadExecutorProvider, dagger.internal.Provider postExecutionThreadProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * The null check enforces the binding contract, even though the module method as shown returns
     * a newly built object.
     */
    public static GetArticle providesGetArticleUseCase(ArticleUseCaseModule instance, ArticleConfiguration articleConfiguration, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return Preconditions.checkNotNullFromProvides(instance.providesGetArticleUseCase(articleConfiguration, threadExecutor, postExecutionThread));
    }
}
