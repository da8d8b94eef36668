package midanor;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;

import app.support.helpers.AppLogger;

/**
 * Hands a focus change to the secure views it concerns: the one that lost focus and the one that
 * gained it.
 */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final SecureViewManager manager;

    public FocusChangeListener(SecureViewManager manager) {
        this.manager = manager;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        try {
            manager.lastActivityTime = System.currentTimeMillis();
            synchronized (manager.lock) {
                for (Map.Entry<View, SecureViewInfo> entry : manager.viewToInfoMap.entrySet()) {
                    View view = entry.getKey();
                    if (view == oldFocus || view == newFocus) {
                        entry.getValue().onFocusChanged(view == newFocus);
                    }
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("j", "Failed to handle focus change event.", e);
        }
    }
}
