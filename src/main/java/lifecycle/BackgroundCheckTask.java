/*
 * Scheduled by LifecycleRecorder once no activity is started; when run it hands a BackgroundTask
 * for its recorder to ThreadUtils.execute.
 */
package lifecycle;

import app.support.helpers.ThreadUtils;

public final class BackgroundCheckTask implements Runnable {
    public final LifecycleRecorder recorder;

    public BackgroundCheckTask(final LifecycleRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        ThreadUtils.execute(new BackgroundTask(this));
    }
}
