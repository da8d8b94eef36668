/*
 * Wraps an optional delegate hierarchy listener and forwards add and remove callbacks to it. Each
 * direction has its own flag, so a nested call that arrives while the delegate is still running is
 * dropped instead of re-entering it.
 */
package app.view.monitor;

import android.view.View;
import android.view.ViewGroup;

public abstract class GuardedHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public boolean addInProgress;
    public boolean removeInProgress;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public void onChildViewAdded(View parent, View child) {
        // Skipping a nested call stops a delegate that adds views of its own from recursing back
        // into itself.
        if (!this.addInProgress) {
            this.addInProgress = true;
            if (this.delegate != null) {
                this.delegate.onChildViewAdded(parent, child);
            }
            this.addInProgress = false;
        }
    }

    public void onChildViewRemoved(View parent, View child) {
        if (!this.removeInProgress) {
            this.removeInProgress = true;
            if (this.delegate != null) {
                this.delegate.onChildViewRemoved(parent, child);
            }
            this.removeInProgress = false;
        }
    }
}
