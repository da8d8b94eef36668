/*
 * Dagger factory that builds GetFavouritesList from providers of its repository, thread executor
 * and post-execution thread. get pulls a value from every provider on each call and passes them to
 * newInstance, which calls the constructor directly; create only wraps the providers in a new
 * factory.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetFavouritesList_Factory implements Factory<GetFavouritesList> {
    /**
     * Providers are kept instead of values, so each get call resolves the dependencies again.
     */
    private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetFavouritesList_Factory(
        Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetFavouritesList get() {
        // Argument order follows the GetFavouritesList constructor: repository, thread executor,
        // post-execution thread.
        return newInstance(
            sneakPeekRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    }

    public static GetFavouritesList_Factory create(
        Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetFavouritesList_Factory(
            sneakPeekRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the use case from ready instances, for callers that have no providers.
     */
    public static GetFavouritesList newInstance(
        SneakPeekRepository sneakPeekRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new GetFavouritesList(sneakPeekRepository, threadExecutor, postExecutionThread);
    }
}
