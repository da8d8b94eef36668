package app.touch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import com.jalvibex.library.serverapi.data.event.TraceEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lifecycle.ActivityLifecycleListener;
import lifecycle.SnapshotRecorder;

/**
 * Watches the touches on the resumed activity's window: it sits in front of the window's
 * callback and tells its listeners when a finger is down and when it is lifted.
 */
public final class OverlayManager extends ActivityLifecycleListener implements SnapshotRecorder {
    private final List<OverlayCallback> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean enabled = true;
    private Window window;
    private Window.Callback original;

    public void addListener(OverlayCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        Window activityWindow = activity.getWindow();
        if (activityWindow == null || activityWindow == window) {
            return;
        }
        detach();
        final Window.Callback callback = activityWindow.getCallback();
        if (callback == null) {
            return;
        }
        window = activityWindow;
        original = callback;
        activityWindow.setCallback((Window.Callback) Proxy.newProxyInstance(
                Window.Callback.class.getClassLoader(), new Class<?>[]{Window.Callback.class},
                (proxy, method, args) -> {
                    if ("dispatchTouchEvent".equals(method.getName())) {
                        onTouch((MotionEvent) args[0]);
                    }
                    try {
                        return method.invoke(callback, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (window == activity.getWindow()) {
            detach();
            notifyListeners(false);
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        onActivityPaused(activity);
    }

    private void detach() {
        if (window != null) {
            window.setCallback(original);
            window = null;
            original = null;
        }
    }

    private void onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            notifyListeners(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            notifyListeners(false);
        }
    }

    private void notifyListeners(boolean isActive) {
        if (!enabled) {
            return;
        }
        for (OverlayCallback listener : listeners) {
            listener.onStateChanged(isActive);
        }
    }

    @Override
    public void enableEvents() {
        enabled = true;
    }

    @Override
    public void disableEvents() {
        enabled = false;
    }

    @Override
    public HashMap<String, TraceEvent> snapshot() {
        // Touches leave no state between reports.
        return null;
    }
}
