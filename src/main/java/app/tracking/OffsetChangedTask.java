/*
 * Handles one offset change posted by OffsetDispatcher. Under the manager's lock it finds the
 * scroll-tracked entry whose weakly held view is the reporting view. It stores the new offset if
 * the move is large enough, then refreshes that entry and every secure view whose getView() is the
 * same key view.
 */
package app.tracking;

import android.view.View;

import java.lang.ref.Reference;
import java.util.Map;

import midanor.SecureViewInfo;
import midanor.SecureViewManager;
import app.support.helpers.AppLogger;

public final class OffsetChangedTask implements Runnable {
    public final OffsetDispatcher owner;
    public final View view;
    public final int offset;

    public OffsetChangedTask(OffsetDispatcher owner, View view, int offset) {
        this.owner = owner;
        this.view = view;
        this.offset = offset;
    }

    @Override
    public void run() {
        // Both Exception and OutOfMemoryError are caught and logged, so no failure escapes the
        // posted task.
        try {
            synchronized (owner.owner.lock) {
                SecureViewManager manager = owner.owner;
                View source = view;
                View target = null;
                // Reverse lookup by identity: the map is keyed by another view, so each entry's
                // weak reference is compared with the source, and cleared references never match.
                for (Map.Entry<View, ViewState> entry : manager.scrollViewToInfoMap.entrySet()) {
                    Reference ref = entry.getValue().viewRef;
                    View candidate = ref != null ? (View) ref.get() : null;
                    if (candidate == source) {
                        target = entry.getKey();
                        break;
                    }
                }
                if (target == null) {
                    return;
                }
                ViewState info = manager.scrollViewToInfoMap.get(target);
                Integer previousOffset = info.lastOffset;
                // The first offset for an entry is always stored; later ones only when they differ
                // by at least twoDpInPx. Example with twoDpInPx 6: a move from 120 to 124 is
                // ignored, and one from 120 to 127 is stored.
                if (previousOffset != null) {
                    int diff = Math.abs(previousOffset - offset);
                    // The pixel size is computed from the app context the first time it is needed.
                    if (manager.twoDpInPx == null) {
                        manager.updateDensity(com.jalvibex.library.StringResources.getInstance().getAppContext());
                    }
                    if (diff < manager.twoDpInPx) {
                        return;
                    }
                }
                info.lastOffset = offset;
                manager.updateViewInfo(target, info);
                // Secure views whose getView() is the key view are refreshed as well, so they
                // follow the new offset.
                for (Map.Entry<View, SecureViewInfo> e : manager.viewToInfoMap.entrySet()) {
                    SecureViewInfo candidate = e.getValue();
                    if (candidate.getView() == target) {
                        manager.updateViewInfo(e.getKey(), e.getValue());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logError("j", "Failed to handle offset changed event.", e);
        } catch (OutOfMemoryError e) {
            AppLogger.logError("j", "Failed to handle offset changed event.", e);
        }
    }
}
