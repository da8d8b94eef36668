/*
 * Runs background tasks on one shared scheduled thread, one after another, optionally after a
 * delay in milliseconds, and posts tasks to the main thread's Looper. The executor and the handler
 * are static and shared by every caller.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadScheduler {

    private static Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    private static ScheduledThreadPoolExecutor mScheduledExecutor = new ScheduledThreadPoolExecutor(1);

    public static void runOnThread(Runnable task) {
        mScheduledExecutor.execute(task);
    }

    public static void runOnThread(Runnable task, int delayMillis) {
        mScheduledExecutor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void runOnMain(Runnable task) {
        mMainThreadHandler.post(task);
    }

}
