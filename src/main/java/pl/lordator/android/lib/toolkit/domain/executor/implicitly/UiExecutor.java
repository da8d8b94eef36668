/*
 * Hands out the Android main-thread scheduler as the PostExecutionThread, so emissions observed on
 * it arrive on the UI thread.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * {@link PostExecutionThread} implementation accordingly to rx.android implementation.
 */
@Singleton
public class UiExecutor implements PostExecutionThread {

    @Inject public UiExecutor() {}

    @Override public Scheduler getScheduler() {
        // Asks AndroidSchedulers on each call rather than caching the scheduler.
        return AndroidSchedulers.mainThread();
    }
}
