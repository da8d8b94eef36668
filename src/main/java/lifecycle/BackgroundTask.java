/*
 * Runs the recorder's background check for the BackgroundCheckTask that created it. Any Exception
 * or OutOfMemoryError is logged rather than escaping run(), so a failure never propagates to the
 * executing thread.
 */
package lifecycle;

import app.support.helpers.AppLogger;

public final class BackgroundTask implements Runnable {
    public final BackgroundCheckTask checkTask;

    private void checkBackground() {
        try {
            LifecycleRecorder.handleBackground(this.checkTask.recorder);
        } catch (Exception e) {
            AppLogger.logError("e", "Failed to execute mAppInBackgroundFuture.", e);
        } catch (OutOfMemoryError e2) {
            AppLogger.logError("e", "Failed to execute mAppInBackgroundFuture.", e2);
        }
    }

    public BackgroundTask(final BackgroundCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public final void run() { checkBackground(); }
}
