/*
 * Runs tasks either on one shared background thread or on the main thread. The executor has a
 * single thread, so background tasks never run in parallel. Delayed tasks start after the given
 * number of milliseconds.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Class responsible for managing threads.
 */
public class ThreadScheduler {

    private static Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    private static ScheduledThreadPoolExecutor mScheduledExecutor = new ScheduledThreadPoolExecutor(1);

    public static void runOnThread(Runnable runnable) {
        mScheduledExecutor.execute(runnable);
    }

    public static void runOnThread(Runnable runnable, int delay) {
        mScheduledExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    public static void runOnMain(Runnable runnable) {
        mMainThreadHandler.post(runnable);
    }
}
