/*
 * Helpers for the main thread, through one lazily created Handler, and for background work,
 * through a shared cached thread pool, plus a bounded retry loop and a timed monitor wait.
 */
package app.support.helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadUtils
{
    public static Handler mainHandler;
    public static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();

    public static Handler getMainHandler()
    {
        if (mainHandler == null)
        {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        return mainHandler;
    }

    public static synchronized void post(final Runnable runnable)
    {
        if (mainHandler == null)
        {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        mainHandler.post(runnable);
    }

    public static synchronized void postDelayed(final Runnable runnable, final long delayMillis)
    {
        if (mainHandler == null)
        {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs the task up to maxAttempts times and stops at the first success; e.g. maxAttempts 3
     * means at most three runs, and 0 or less returns false without running.
     */
    public static boolean retry(final ThrowingRunnable runnable, final int maxAttempts, final int delayMaxMillis, final String logTag)
    {
        int countDownLatch = maxAttempts;

        Random random = new Random();

        boolean result = false;

        while (countDownLatch-- > 0)
        {
            try
            {
                runnable.run();
                result = true;
                break;
            }
            catch (Exception e)
            {
                AppLogger.logError(logTag, "Failed to execute runnable", e);

                // Sleep a bit to try again.
                try
                {
                    // Waits a random 0 to delayMaxMillis-1 ms after every failure, the last
                    // included; delayMaxMillis must be positive or nextInt throws out of retry,
                    // and an interrupt only cuts the wait short.
                    Thread.sleep(random.nextInt(delayMaxMillis));
                }
                catch (InterruptedException ignored)
                {

                }
            }
        }
        return result;
    }

    public static void runOnMainThread(Runnable runnable)
    {
        // Runs inline on the main thread, so callers there see the effect before returning; from
        // other threads it is queued.
        if (isMainThread())
        {
            runnable.run();
        }
        else
        {
            post(runnable);
        }
    }

    public static boolean isMainThread()
    {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Queued on the main thread, also when called from it.
     */
    public static void execute(Runnable runnable)
    {
        post(runnable);
    }

    /**
     * Runs on a background thread of the SDK's own pool.
     */
    public static void runAsync(Runnable runnable)
    {
        backgroundExecutor.execute(runnable);
    }

    /**
     * Waits on the lock's monitor until notified or until the time is up.
     */
    public static void waitFor(Object lock, long timeoutMillis)
    {
        synchronized (lock)
        {
            try
            {
                // wait(0) would block until notified with no time limit, so zero is raised to 1
                // ms; negative values, which wait would reject, are raised too.
                lock.wait(Math.max(1L, timeoutMillis));
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt status cleared by wait so callers can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
