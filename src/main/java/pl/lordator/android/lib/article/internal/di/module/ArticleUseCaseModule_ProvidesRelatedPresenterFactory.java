/*
 * Supplies the optional RelatedPresenter. get() resolves five providers in order (configuration,
 * GetRelated, RelatedModelDataMapper, ThreadExecutor, PostExecutionThread), casts each value from
 * its raw field, and forwards them with the held ArticleUseCaseModule to the static helper. The
 * module returns a new presenter only when GetRelated is non-null. The helper passes that result
 * through without a Preconditions check, so get() may return null. The create overloads accept
 * javax or Dagger providers and wrap the former through Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesRelatedPresenterFactory implements Factory {
    private final ArticleUseCaseModule module;
    private final dagger.internal.Provider articleConfigurationProvider;
    /**
     * This provider yields null whenever the configuration has no related repository. Casting null
     * is allowed, so the null simply passes on.
     */
    private final dagger.internal.Provider getRelatedProvider;
    private final dagger.internal.Provider relatedModelDataMapperProvider;
    private final dagger.internal.Provider threadExecutorProvider;
    private final dagger.internal.Provider postExecutionThreadProvider;

    public static ArticleUseCaseModule_ProvidesRelatedPresenterFactory create(ArticleUseCaseModule module, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<GetRelated> getRelatedProvider, Provider<RelatedModelDataMapper> relatedModelDataMapperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ArticleUseCaseModule_ProvidesRelatedPresenterFactory(module, Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(getRelatedProvider), Providers.asDaggerProvider(relatedModelDataMapperProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider));
    }

    public static ArticleUseCaseModule_ProvidesRelatedPresenterFactory create(ArticleUseCaseModule module, dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider, dagger.internal.Provider<GetRelated> getRelatedProvider, dagger.internal.Provider<RelatedModelDataMapper> relatedModelDataMapperProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider, dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ArticleUseCaseModule_ProvidesRelatedPresenterFactory(module, articleConfigurationProvider, getRelatedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    @Nullable
    public RelatedPresenter get() {
        // Example: with no related repository, getRelatedProvider.get() gives null, the module
        // skips construction and get() returns null. The mapper and executors are still resolved
        // first, because Java evaluates every argument before the call.
        return providesRelatedPresenter(module, (ArticleConfiguration) articleConfigurationProvider.get(), (GetRelated) getRelatedProvider.get(), (RelatedModelDataMapper) relatedModelDataMapperProvider.get(), (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get());
    }

    /**
     * Six raw providers are passed by position. Their order must match the casts in get(), or a
     * mismatch shows up only as a ClassCastException at call time.
     */
    public ArticleUseCaseModule_ProvidesRelatedPresenterFactory(ArticleUseCaseModule module, dagger.internal.Provider articleConfigurationProvider, dagger.internal.Provider getRelatedProvider, dagger.internal.Provider relatedModelDataMapperProvider, dagger.internal.Provider threadExecutorProvider, dagger.internal.Provider postExecutionThreadProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
        this.getRelatedProvider = getRelatedProvider;
        this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Nullable
    public static RelatedPresenter providesRelatedPresenter(ArticleUseCaseModule instance, ArticleConfiguration articleConfiguration, @Nullable GetRelated getRelated, RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return instance.providesRelatedPresenter(articleConfiguration, getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread);
    }
}
