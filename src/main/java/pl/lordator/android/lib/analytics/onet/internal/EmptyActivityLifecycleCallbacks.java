package pl.lordator.android.lib.analytics.onet.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that do nothing, so a subclass overrides only the ones it needs.
 */
public class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // no implementation
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // no implementation
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // no implementation
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // no implementation
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // no implementation
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // no implementation
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // no implementation
    }
}
