package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JobExecutor extends ThreadPoolExecutor {
    /**
     * With an unbounded queue the pool never grows past the core size, so three threads do the
     * work and the maximum of five is not reached.
     */
    private static final int INITIAL_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    // Sets the amount of time an idle thread will wait for a task before terminating
    private static final int KEEP_ALIVE_TIME = 10;
    private static final String THREAD_NAME = "android_";

    @Inject public JobExecutor() {
        // Keep-alive is given in seconds by the parent class, so idle threads beyond the core size
        // would end after ten seconds.
        super(INITIAL_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, new NamedThreadFactory(THREAD_NAME));
    }
}
