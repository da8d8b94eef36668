package lifecycle;

import com.jalvibex.library.lifecycle.LifecycleEventListener;
import com.jalvibex.library.lifecycle.LifecycleEventTypes;

/**
 * Hands the SDK's lifecycle events to the listener the app set, if any.
 */
public final class LifecycleNotifier {
    private static volatile LifecycleNotifier instance;

    private volatile LifecycleEventListener listener;

    public static LifecycleNotifier getInstance() {
        if (instance == null) {
            synchronized (LifecycleNotifier.class) {
                if (instance == null) {
                    instance = new LifecycleNotifier();
                }
            }
        }
        return instance;
    }

    public void setListener(LifecycleEventListener listener) {
        this.listener = listener;
    }

    public void notifyEvent(LifecycleEventTypes event) {
        LifecycleEventListener current = listener;
        if (current != null) {
            current.onEvent(event);
        }
    }
}
