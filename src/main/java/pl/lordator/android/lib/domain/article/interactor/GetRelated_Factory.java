/*
 * Provides GetRelated instances for dependency injection, taking the related-content repository,
 * the thread executor and the post-execution thread from three providers. The providers are saved
 * at construction and consulted only in get(), so each dependency is resolved at the moment a use
 * case is built.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetRelated_Factory implements Factory {

    private final Provider<RelatedRepository> relatedRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetRelated_Factory(Provider<RelatedRepository> relatedRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.relatedRepositoryProvider = relatedRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetRelated get() {
        // Resolves all three providers on every call and returns a new use case; this factory
        // keeps no instance of its own.
        return new GetRelated(relatedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static GetRelated_Factory create(Provider<RelatedRepository> relatedRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetRelated_Factory(relatedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Creates the use case from dependencies already in hand, without going through any provider.
     */
    public static GetRelated newInstance(RelatedRepository relatedRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetRelated(relatedRepository, threadExecutor, postExecutionThread);
    }
}
