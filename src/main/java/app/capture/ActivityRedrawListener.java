/*
 * Turns activity lifecycle callbacks into work for the recorder's handler thread. On each resume
 * or stop it queues the SkipFrameHandler's flush runnable on that handler, so the flush never runs
 * on the thread that delivered the callback.
 */
package app.capture;

import android.app.Activity;

import app.recorder.SkipFrameHandler;
import lifecycle.ActivityLifecycleListener;

/**
 * Posts the host's flush task whenever an activity is resumed or stopped.
 */
public final class ActivityRedrawListener extends ActivityLifecycleListener {

    public final SkipFrameHandler host;

    public ActivityRedrawListener(SkipFrameHandler host) {
        this.host = host;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        host.recorder.handler.post(host.flushRunnable);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        host.recorder.handler.post(host.flushRunnable);
    }
}
