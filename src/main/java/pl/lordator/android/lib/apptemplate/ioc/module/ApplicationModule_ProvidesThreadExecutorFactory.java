/*
 * Exposes a JobExecutor as the ThreadExecutor type through the static method
 * ApplicationModule.providesThreadExecutor. The factory holds only the JobExecutor provider, reads
 * it on every get() call and rejects a null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;

public final class ApplicationModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
    /**
     * This is resolved lazily, so no JobExecutor is requested until a ThreadExecutor is.
     */
    private final dagger.internal.Provider<JobExecutor> jobExecutorProvider;

    public ApplicationModule_ProvidesThreadExecutorFactory(dagger.internal.Provider<JobExecutor> jobExecutorProvider) {
        this.jobExecutorProvider = jobExecutorProvider;
    }

    @Override
    public ThreadExecutor get() {
        return providesThreadExecutor(jobExecutorProvider.get());
    }

    public static ApplicationModule_ProvidesThreadExecutorFactory create(Provider<JobExecutor> jobExecutorProvider) {
        // Adapts the javax.inject provider to the dagger.internal.Provider type the constructor
        // takes.
        return new ApplicationModule_ProvidesThreadExecutorFactory(Providers.asDaggerProvider(jobExecutorProvider));
    }

    public static ApplicationModule_ProvidesThreadExecutorFactory create(dagger.internal.Provider<JobExecutor> jobExecutorProvider) {
        return new ApplicationModule_ProvidesThreadExecutorFactory(jobExecutorProvider);
    }

    public static ThreadExecutor providesThreadExecutor(JobExecutor jobExecutor) {
        // This is a static call, so no ApplicationModule instance takes part.
        ThreadExecutor value = ApplicationModule.providesThreadExecutor(jobExecutor);
        // A null ThreadExecutor becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
