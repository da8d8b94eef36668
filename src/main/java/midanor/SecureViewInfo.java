package midanor;

import android.view.View;

import com.jalvibex.library.util.DeviceInfoProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.tracking.RectEntry;
import app.tracking.RegionHistory;
import app.tracking.TimedFlag;

/**
 * The history of one secure view's screen rects, with the scroll view and root view it sits in,
 * its focus and when it was last shown. Views are held weakly.
 */
public class SecureViewInfo extends RegionHistory {
    public final WeakReference<View> scrollViewRef;
    public final WeakReference<View> rootViewRef;
    /**
     * The view's class is in a payment SDK's package (see WebViewInstrumenter.isPaymentPackage).
     */
    public final boolean platformView;
    public SecureViewType type = SecureViewType.None;
    /**
     * Whether the view had focus when it was first laid out; null until known.
     */
    public Boolean hadFocus;
    public volatile long lastShownTime;
    public boolean forceVisible;
    /**
     * The activity holds a navigation drawer (keyboardAffected) or tabs (textAffected), which
     * slide the view sideways without a layout of its own.
     */
    public boolean keyboardAffected;
    public boolean textAffected;
    /**
     * For an EditText found under another secure view: that view.
     */
    public Reference<View> anchorRef;
    /**
     * Stamped when focus is lost, so hasFocusSince covers focus that just ended.
     */
    public final TimedFlag focusFlag = new TimedFlag(SyncMode.OnFalse);
    public boolean fullScreen;
    public View scrollParent;

    public SecureViewInfo(View scrollView, View rootView, boolean platformView) {
        this.scrollViewRef = new WeakReference<>(scrollView);
        this.rootViewRef = new WeakReference<>(rootView);
        this.platformView = platformView;
    }

    public View getScrollView() {
        return scrollViewRef.get();
    }

    public View getView() {
        return scrollViewRef.get();
    }

    public View getRootView() {
        return rootViewRef.get();
    }

    /**
     * Takes the scroll view out of its weak reference for the scroll pass that follows.
     */
    public void updateScrollParent() {
        scrollParent = scrollViewRef.get();
    }

    public View getScrollParent() {
        return scrollParent;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * A drawer or tab slide moves the view sideways, so its horizontal bounds are not kept.
     */
    public boolean keepsHorizontalBounds() {
        return !keyboardAffected && !textAffected;
    }

    public boolean isInTransition(View view) {
        return !keepsHorizontalBounds();
    }

    public boolean isTrackable(View view) {
        return true;
    }

    public boolean isReplaceable(View view) {
        return isTrackable(view);
    }

    @Override
    public void add(RectEntry entry) {
        addEntry(entry);
    }

    public void addEntry(RectEntry entry) {
        super.add(entry);
    }

    public void reset() {
        entries.clear();
    }

    public void release() {
    }

    public void onFocusChanged(boolean focused) {
        hadFocus = focused;
        synchronized (focusFlag) {
            focusFlag.setEnabled(focused);
        }
    }

    public boolean hasFocusSince(long timeMs) {
        synchronized (focusFlag) {
            return focusFlag.isActiveAt(timeMs);
        }
    }

    public boolean wasFocusedSince(long timeMs) {
        return Boolean.TRUE.equals(hadFocus) || hasFocusSince(timeMs);
    }

    public boolean hasMovedSince(long timeMs) {
        return false;
    }

    public boolean hasScrolledSince(long timeMs) {
        return false;
    }

    public boolean wasActiveSince(long timeMs) {
        return hasMovedSince(timeMs) || hasScrolledSince(timeMs);
    }

    /**
     * True when the newest rect was recorded at or after timeMs.
     */
    public boolean wasLaidOutSince(long timeMs) {
        return !entries.isEmpty() && entries.get(entries.size() - 1).timestamp >= timeMs;
    }

    public List<RectEntry> getVisibleRects(int orientation, DeviceInfoProvider.f_2 screenMetrics, long timeMs) {
        return entries;
    }

    /**
     * A copy, since getVisibleRects may hand back a list that is reused.
     */
    public ArrayList<RectEntry> getStates(int orientation, DeviceInfoProvider.f_2 screenMetrics, long timeMs) {
        return new ArrayList<>(getVisibleRects(orientation, screenMetrics, timeMs));
    }

    public final void handleLayoutChange(int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        onBoundsChanged(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public void onBoundsChanged(int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
