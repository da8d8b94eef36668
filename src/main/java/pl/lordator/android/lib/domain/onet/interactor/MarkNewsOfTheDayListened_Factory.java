/*
 * Builds MarkNewsOfTheDayListened objects for Dagger from three providers. get() pulls the
 * news-of-the-day repository, thread executor and post-execution thread from their providers and
 * passes them to newInstance, which calls the constructor. create() only wraps the providers, so
 * nothing is fetched until get() runs.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class MarkNewsOfTheDayListened_Factory implements Factory {
    private final Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Parameters come as repository, thread executor, then post-execution thread, which differs
     * from the field declaration order; create() and newInstance() use the same order, so callers
     * must follow it.
     */
    public MarkNewsOfTheDayListened_Factory(Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider2, Provider<ThreadExecutor> threadExecutorProvider2, Provider<PostExecutionThread> postExecutionThreadProvider2) {
        this.newsOfTheDayRepositoryProvider = newsOfTheDayRepositoryProvider2;
        this.threadExecutorProvider = threadExecutorProvider2;
        this.postExecutionThreadProvider = postExecutionThreadProvider2;
    }

    @Override
    public MarkNewsOfTheDayListened get() {
        // Each call asks every provider again and constructs a new use case, so objects are only
        // shared between get() calls when the providers return shared ones.
        return newInstance(this.newsOfTheDayRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }

    public static MarkNewsOfTheDayListened_Factory create(Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider2, Provider<ThreadExecutor> threadExecutorProvider2, Provider<PostExecutionThread> postExecutionThreadProvider2) {
        return new MarkNewsOfTheDayListened_Factory(newsOfTheDayRepositoryProvider2, threadExecutorProvider2, postExecutionThreadProvider2);
    }

    public static MarkNewsOfTheDayListened newInstance(NewsOfTheDayRepository newsOfTheDayRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new MarkNewsOfTheDayListened(newsOfTheDayRepository, threadExecutor, postExecutionThread);
    }
}
