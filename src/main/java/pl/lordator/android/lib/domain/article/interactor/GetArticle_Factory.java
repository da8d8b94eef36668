/*
 * Provides GetArticle instances for dependency injection, pulling the article repository, the
 * thread executor and the post-execution thread from three providers. The providers are kept from
 * construction onward and queried only inside get(), so resolution waits until a use case is
 * requested.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetArticle_Factory implements Factory {

    private final Provider<ArticleRepository> articleRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetArticle_Factory(Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetArticle get() {
        // Each call queries all three providers afresh and builds a separate use case, so callers
        // never share an instance through this factory.
        return new GetArticle(articleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static GetArticle_Factory create(Provider<ArticleRepository> articleRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetArticle_Factory(articleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Constructs the use case directly from dependencies the caller already holds, with no
     * providers involved.
     */
    public static GetArticle newInstance(ArticleRepository articleRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetArticle(articleRepository, threadExecutor, postExecutionThread);
    }
}
