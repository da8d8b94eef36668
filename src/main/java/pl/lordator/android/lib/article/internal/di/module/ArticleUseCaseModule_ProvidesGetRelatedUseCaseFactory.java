/*
 * Supplies the optional GetRelated use case. get() resolves the configuration, executor and
 * post-execution thread, then the static helper calls providesGetRelatedUseCase directly. Unlike
 * the non-nullable factories beside it, this one applies no Preconditions null check. A
 * configuration without a related repository therefore makes get() return null, which matches the
 * @Nullable on both methods. The create overloads accept either kind of provider and adapt javax
 * providers through Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory implements Factory {
    private final ArticleUseCaseModule module;
    private final dagger.internal.Provider articleConfigurationProvider;
    private final dagger.internal.Provider threadExecutorProvider;
    /**
     * All three providers are resolved on every get(), even when the result turns out to be null,
     * so their values are obtained either way.
     */
    private final dagger.internal.Provider postExecutionThreadProvider;

    public static ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory create(ArticleUseCaseModule module, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(module, Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider));
    }

    public static ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory create(ArticleUseCaseModule module, dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider, dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(module, articleConfigurationProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    @Nullable
    public GetRelated get() {
        // Example: a configuration whose getRelatedRepository() returns null gives null here. With
        // a repository set, a new GetRelated wrapping that repository is returned.
        return providesGetRelatedUseCase(module, (ArticleConfiguration) articleConfigurationProvider.get(), (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get());
    }

    public ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(ArticleUseCaseModule module, dagger.internal.Provider articleConfigurationProvider, dagger.internal.Provider threadExecutorProvider, dagger.internal.Provider postExecutionThreadProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Callers must treat the result as possibly null. Wrapping it in checkNotNullFromProvides
     * would make a configuration without related articles fail with NullPointerException.
     */
    @Nullable
    public static GetRelated providesGetRelatedUseCase(ArticleUseCaseModule instance, ArticleConfiguration articleConfiguration, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return instance.providesGetRelatedUseCase(articleConfiguration, threadExecutor, postExecutionThread);
    }
}
