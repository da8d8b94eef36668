/*
 * Forwards each activity start to the owning WebViewInstrumenter, which scans that activity's view
 * tree for WebViews and views to instrument.
 */
package app.view.monitor;

import android.app.Activity;

import lifecycle.ActivityLifecycleListener;

public final class ActivityStartListener extends ActivityLifecycleListener {
    public final WebViewInstrumenter owner;

    public ActivityStartListener(final WebViewInstrumenter owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.owner.instrumentActivity(activity);
    }
}
