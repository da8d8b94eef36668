/*
 * Dagger factory that builds GetMagazine from providers of its repository, thread executor and
 * post-execution thread. get pulls a value from every provider on each call and passes them to
 * newInstance, which calls the constructor directly; create only wraps the providers in a new
 * factory.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetMagazine_Factory implements Factory<GetMagazine> {
    /**
     * Providers are kept instead of values, so each get call resolves the dependencies again.
     */
    private final Provider<MagazineRepository> magazineRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetMagazine_Factory(
        Provider<MagazineRepository> magazineRepositoryProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.magazineRepositoryProvider = magazineRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetMagazine get() {
        // Argument order follows the GetMagazine constructor: repository, thread executor,
        // post-execution thread.
        return newInstance(
            magazineRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static GetMagazine_Factory create(
        Provider<MagazineRepository> magazineRepositoryProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetMagazine_Factory(
            magazineRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds GetMagazine from ready instances, for callers that have no providers.
     */
    public static GetMagazine newInstance(
        MagazineRepository magazineRepository,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new GetMagazine(magazineRepository, threadExecutor, postExecutionThread);
    }
}
