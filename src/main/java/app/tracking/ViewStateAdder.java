/*
 * Refreshes a batch of views on the owner, then signals a waiting thread through the semaphore.
 * Views in viewStates are refreshed with their viewToInfoMap entry, then views in views with their
 * scrollViewToInfoMap entry.
 */
package app.tracking;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import midanor.SecureViewManager;
import app.support.helpers.AppLogger;

public final class ViewStateAdder implements Runnable {
    public final SecureViewManager owner;
    public final ArrayList viewStates;
    public final ArrayList views;
    public final Semaphore completion;

    public ViewStateAdder(SecureViewManager owner, ArrayList viewStates, ArrayList views, Semaphore completion) {
        this.owner = owner;
        this.viewStates = viewStates;
        this.views = views;
        this.completion = completion;
    }

    @Override
    public void run() {
        // Any exception or OutOfMemoryError stops the remaining refreshes and is only logged; the
        // waiter is still released.
        try {
            for (Iterator cursor = viewStates.iterator(); cursor.hasNext();) {
                View view = (View) cursor.next();
                // A view absent from the map is passed with a null info.
                owner.updateViewInfo(view, owner.viewToInfoMap.get(view));
            }
            for (Iterator cursor = views.iterator(); cursor.hasNext();) {
                View view = (View) cursor.next();
                owner.updateViewInfo(view, owner.scrollViewToInfoMap.get(view));
            }
        } catch (Exception e) {
            AppLogger.logError("j", "Failed to add view state.", e);
        } catch (OutOfMemoryError e2) {
            AppLogger.logError("j", "Failed to add view state.", e2);
        } finally {
            // The permit is released whether or not the refresh succeeded.
            completion.release();
        }
    }
}
