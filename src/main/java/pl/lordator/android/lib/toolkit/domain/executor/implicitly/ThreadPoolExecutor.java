/*
 * Runs tasks on a java.util.concurrent.ThreadPoolExecutor behind the ThreadExecutor interface: the
 * constructor builds the pool once and execute passes each runnable straight to it.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Implementation of {@link ThreadExecutor} based on {@link java.util.concurrent.ThreadPoolExecutor}.
 */

public class ThreadPoolExecutor implements ThreadExecutor {
    /**
     * Gives every keepAliveTime passed in a unit of seconds, so 10 means ten seconds.
     */
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    private final java.util.concurrent.ThreadPoolExecutor threadPoolExecutor;

    public ThreadPoolExecutor(int initialPoolSize, int maxPoolSize, int keepAliveTime, ThreadFactory threadFactory) {
        // The LinkedBlockingQueue has no capacity bound, so tasks wait in it once core threads are
        // busy.
        this.threadPoolExecutor = new java.util.concurrent.ThreadPoolExecutor(initialPoolSize, maxPoolSize, keepAliveTime,
                KEEP_ALIVE_TIME_UNIT, new LinkedBlockingQueue<Runnable>(), threadFactory);
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        threadPoolExecutor.execute(runnable);
    }
}
