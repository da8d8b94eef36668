/*
 * Starts a new segment on the recorder while holding its capture lock. When the disk memory level
 * is Normal, it then submits the encoder's current input buffer as a frame at the returned
 * timestamp times 1000. Nothing happens unless capture callbacks are registered and capturing is
 * on. Exceptions and out-of-memory errors are logged rather than thrown, and the lock is released
 * in every case.
 */
package app.capture;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.DiskMemoryLevel;

import app.support.helpers.AppLogger;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class FragmentStartTask implements Runnable
{
    public final ScreenCapture recorder;

    public FragmentStartTask(ScreenCapture recorder)
    {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        ReentrantLock lock = recorder.captureLock;
        ReentrantLock localLock = recorder.captureLock;
        // The lock is taken before the try, so the finally block only unlocks a lock that is
        // actually held.
        lock.lock();
        try {
            if (recorder.captureCallbacks.isEmpty()) return;
            if (!recorder.isCapturing) return;
            long timestamp = ScreenCapture.startSegment(recorder, System.currentTimeMillis());

            if (StringResources.getInstance().getDiskMemoryLevel() == DiskMemoryLevel.Normal) {
                // For example, a timestamp of 1500 is passed to the encoder as 1500000.
                recorder.encoder.encodeFrame(recorder.encoder.getInputBuffer(), 1000 * timestamp);
                AppLogger.printInfo("h", "mStartNewFragmentRunnable executed with timestamp: " + timestamp);
            }

        } catch (Exception | OutOfMemoryError e) {
            ArrayList<String> arrayList = ScreenCapture.blacklistedModels;
            AppLogger.logError("h", "mStartNewFragmentRunnable failed", e);
        } finally {
            localLock.unlock();
        }
    }
}
