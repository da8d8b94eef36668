package lifecycle;

import pl.lordator.android.lib.analytics.onet.internal.EmptyActivityLifecycleCallbacks;

/**
 * Activity callbacks with empty bodies, so a listener overrides only the ones it reacts to: the tree's
 * {@link EmptyActivityLifecycleCallbacks} under the name the bug-report files use.
 */
public abstract class ActivityLifecycleListener extends EmptyActivityLifecycleCallbacks {
}
