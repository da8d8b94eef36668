/*
 * Provides GetArticleId instances for dependency injection by drawing the identifier repository,
 * the thread executor and the post-execution thread from three providers. The providers are stored
 * at construction and read only when get() runs, so dependencies are resolved only when an
 * instance is actually needed.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetArticleId_Factory implements Factory {

    private final Provider<ArticleIdRepository> articleIdRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetArticleId_Factory(Provider<ArticleIdRepository> articleIdRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.articleIdRepositoryProvider = articleIdRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetArticleId get() {
        // Every call resolves all three providers in constructor-argument order and returns a new
        // use case; nothing is cached between calls.
        return new GetArticleId(articleIdRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static GetArticleId_Factory create(Provider<ArticleIdRepository> articleIdRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetArticleId_Factory(articleIdRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the use case from dependencies the caller has already resolved, bypassing the
     * providers entirely.
     */
    public static GetArticleId newInstance(ArticleIdRepository articleIdRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetArticleId(articleIdRepository, threadExecutor, postExecutionThread);
    }
}
