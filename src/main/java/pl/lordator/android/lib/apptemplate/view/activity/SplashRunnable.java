/*
 * Wraps a SplashActivity and a fixed integer code so that one of three activity methods can be
 * passed wherever a Runnable is expected.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

public final class SplashRunnable implements Runnable {
    public final int action;
    public final SplashActivity activity;
    public SplashRunnable(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    // Runs one of the splash screen's deferred actions, selected by the action code.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.activity.initLibrariesAndStartNext();
                return;
            case 1:
                this.activity.resumeShowingContent();
                return;
            // Every code other than 0 and 1, including negatives, falls through to cancelTimeout.
            default:
                this.activity.cancelTimeout();
                return;
        }
    }
}
