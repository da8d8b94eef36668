/*
 * Throws an AnrError carrying the main thread's current stack, so the stall surfaces as an
 * uncaught exception on the raising thread.
 */
package crash;

import android.os.Looper;

import com.jalvibex.library.crashes.AnrError;

public final class AnrRaiseTask implements Runnable {
    @Override
    public void run() {
        throw new AnrError(Looper.getMainLooper().getThread().getStackTrace());
    }
}
