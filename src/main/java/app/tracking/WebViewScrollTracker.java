/*
 * Page messages from WebMessageBridge reach handleBridgeMessage, which stores the reported element
 * rectangles as a timestamped ViewBatch with the scroll position and scale at arrival. Scroll and
 * scale callbacks feed recordScroll, which appends a copy of the newest batch at the new position
 * once the move passes a density-based threshold. getVisibleRects maps every stored batch into the
 * view's current rect and caches that list until rectDirty is cleared by a new batch, a stored
 * scroll, an added entry or a reset. Focus, scroll, movement, hidden and visible state are
 * TimedFlag fields, each locked on itself by writers and readers.
 */
package app.tracking;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import com.jalvibex.library.util.DeviceInfoProvider;
import com.jalvibex.library.util.ObjectUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.network.NetworkMonitor;
import midanor.SecureViewInfo;
import midanor.SyncMode;
import app.support.helpers.AppLogger;
import app.view.monitor.EventMarker;
import app.view.monitor.JsBridge;
import app.view.monitor.ScrollCallback;
import app.view.monitor.ViewBatch;
import app.view.monitor.WebViewEvent;
import app.view.monitor.WebViewInstrumenter;

/**
 * Tracks scrolling, focus and the view rectangles reported by a WebView through a JavaScript bridge.
 */
public final class WebViewScrollTracker extends SecureViewInfo {
    /**
     * Timestamped ViewBatch snapshots, newest last; every access locks on this list, and s_2.b is
     * called with 600 before each append.
     */
    public final ArrayList<CoordinatesInfo> pendingCoordinates = new ArrayList<>();
    /**
     * Output of getVisibleRects, reused unchanged while rectDirty is true and the view rect still
     * equals lastRect.
     */
    public final ArrayList<RectEntry> visibleRects = new ArrayList<>();
    /**
     * Held weakly so the tracker does not keep the WebView alive; readers must handle a cleared
     * reference.
     */
    public final WeakReference<View> viewRef;

    /**
     * No flag gets a duration, so isActive always returns false and only isActiveAt matters.
     * focusFlag and visibleFlag stamp when turned off, the others when turned on.
     */
    public final TimedFlag focusFlag = new TimedFlag(SyncMode.OnFalse);
    public final TimedFlag scrolledFlag = new TimedFlag(SyncMode.OnTrue);
    public final TimedFlag movedFlag = new TimedFlag(SyncMode.OnTrue);
    public final TimedFlag hiddenFlag = new TimedFlag(SyncMode.OnTrue);
    public final TimedFlag visibleFlag = new TimedFlag(SyncMode.OnFalse);

    public final WebMessageBridge bridge = new WebMessageBridge(this);
    public final ViewScrollCallback scrollCallback = new ViewScrollCallback(this);
    public final FlagController lifecycleCallback = new FlagController(this);

    /**
     * Null until createMessageChannel obtains ports, and null again after closeMessageChannel;
     * index 0 stays here and index 1 goes to the page.
     */
    public WebMessagePort[] messagePorts = null;

    public Rect lastRect;
    /**
     * While true, getVisibleRects returns the raw inherited entries without mapping any batch.
     */
    public boolean paused;
    /**
     * True means visibleRects is current for lastRect. A new batch, stored scroll, added entry or
     * reset sets it false to force a rebuild; it is volatile because bridge and scroll callbacks
     * write it.
     */
    public volatile boolean rectDirty;
    /**
     * Scale stored as weight in new batches. It starts at the screen density and changes only when
     * recordScroll stores an event.
     */
    public volatile float lastScale;
    /**
     * Pixel sizes of 2 dp and 15 dp, null until computeThresholds finds an app context.
     */
    public Integer smallThreshold;
    public Integer largeThreshold;
    public final ArrayList<RectEntry> scratchList = new ArrayList<>();

    public WebViewScrollTracker(View viewToCapture, View decorationRoot, View view) {
        super(viewToCapture, decorationRoot, false);
        viewRef = new WeakReference<>(view);
        lastScale = com.jalvibex.library.StringResources.getInstance().getDeviceInfo().getScreenDensity(com.jalvibex.library.StringResources.getInstance().getAppContext());
        // setOnScrollChangeListener replaces any scroll listener already on the view; view must be
        // non-null.
        view.setOnScrollChangeListener(new ScrollListener(this));
    }

    @Override
    public boolean isTrackable(View view) {
        // Only a WebView that WebViewInstrumenter reports as instrumented is rejected; every other
        // view is trackable.
        if (view instanceof WebView) {
            WebView webView = (WebView)view;
            if (WebViewInstrumenter.isInstrumented(webView)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public List<RectEntry> getVisibleRects(int mask, DeviceInfoProvider.f_2 visitor, long contextTimeMs) {
        if (paused) {
            return entries;
        }

        View view = this.viewRef.get();
        Rect cur = null;
        // The view rect is the union of entries that pass the mask and fall in the 600 ms before
        // contextTimeMs. It stays null if the view is gone, has no context, or nothing matched.
        if (view != null && view.getContext() != null) {
            scratchList.clear();
            RectEntry.collectVisibleRects(entries, null, null, contextTimeMs - 600L, contextTimeMs, mask, scratchList, visitor);
            if (scratchList.size() != 0) {
                cur = RectEntry.unionRect(scratchList);
            }
        }
        // Cache hit: nothing was invalidated since the last rebuild and the view rect is
        // unchanged, so the previous list is returned.
        if (rectDirty && ObjectUtils.equals(lastRect, cur)) {
            return visibleRects;
        }

        visibleRects.clear();
        // A rebuild needs both stored entries and a view rect; otherwise visibleRects stays empty
        // and is still marked valid below.
        if (entries.size() > 0 && cur != null) synchronized (pendingCoordinates) {
            int idx = 0;
            while (idx < pendingCoordinates.size()) {
                CoordinatesInfo batchInfo = pendingCoordinates.get(idx);
                ViewBatch batch = (ViewBatch) batchInfo.coordinates;

                if (batch.views.length != 0) {
                    // Each batch is tied to the entry active at its timestamp, and its rects take
                    // that entry's index.
                    int instanceIdx = indexOfCoordinate(batchInfo);
                    RectEntry instance = entries.get(instanceIdx);

                    // Batch rects are in page coordinates at the batch's scroll position
                    // (viewCount, cursor). Subtracting that scroll and adding the view's left and
                    // top moves them into the view rect.
                    int modifyDeltaX = cur.left - batch.viewCount;
                    int modifyDeltaY = cur.top - batch.cursor;
                    // Only rects from the newest batch are marked forceVisible.
                    boolean forceVisible = idx == pendingCoordinates.size() - 1;
                    float weight = batch.weight;
                    for (int rect = 0; rect < batch.views.length; ++rect) {
                        Rect r = batch.views[rect].rect;
                        // Scale the reported rectangle, shift it by the scroll offset and clamp it to the view rect.
                        Rect modifiedRect = new Rect();
                        // Left and top round down and right and bottom round up, so the scaled
                        // rect covers the whole element; each side is then clamped to cur.
                        // Example: cur (100,200,500,900), scroll (0,300), weight 2 and r
                        // (10,160,60,180) give (120,220,220,260).
                        modifiedRect.left = (int) Math.round(Math.floor(r.left * weight)) + modifyDeltaX;
                        modifiedRect.left = Math.max(cur.left, modifiedRect.left);
                        modifiedRect.top = (int) Math.round(Math.floor(r.top * weight)) + modifyDeltaY;
                        modifiedRect.top = Math.max(cur.top, modifiedRect.top);
                        modifiedRect.right = (int) Math.round(Math.ceil(r.right * weight)) + modifyDeltaX;
                        modifiedRect.right = Math.min(cur.right, modifiedRect.right);
                        modifiedRect.bottom = (int) Math.round(Math.ceil(r.bottom * weight)) + modifyDeltaY;
                        modifiedRect.bottom = Math.min(cur.bottom, modifiedRect.bottom);

                        RectEntry childInstance = new RectEntry(batchInfo.timestamp, modifiedRect, instance.index);
                        childInstance.forceVisible = forceVisible;
                        visibleRects.add(childInstance);
                    }
                }
                idx += 1;
            }
        }
        // The cache is marked valid whether or not a rebuild ran, so the next call can return
        // visibleRects directly if cur is unchanged.
        rectDirty = true;
        lastRect = cur;
        return visibleRects;
    }

    /**
     * No-op; message ports are closed only through closeMessageChannel.
     */
    @Override
    public void release() { }

    /**
     * The bridge, scroll callback and lifecycle callback are created once with the tracker, so
     * each getter returns the same instance every time.
     */
    public JsBridge getBridge() {
        return bridge;
    }

    public ScrollCallback getScrollCallback() {
        return scrollCallback;
    }

    public EventMarker getLifecycleCallback() {
        return lifecycleCallback;
    }

    /**
     * Finds the entry whose span [entries[i], entries[i+1]) holds the batch time, and clamps to
     * the first or last entry. The list must be non-empty and sorted by ascending timestamp.
     * Example with entry times 100, 200, 300: 50 gives 0, 250 gives 1, and 300 or later gives 2.
     */
    public final int indexOfCoordinate(CoordinatesInfo batchInfo) {
        if (batchInfo.timestamp < entries.get(0).timestamp) {
            return 0;
        }

        if (batchInfo.timestamp >= ((RectEntry) entries.get(entries.size() - 1)).timestamp) {
            return entries.size() - 1;
        }

        for (int i = 0; i < entries.size() - 1; ++i) {
            if (batchInfo.timestamp >= entries.get(i).timestamp && batchInfo.timestamp < entries.get(i + 1).timestamp) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public final void addEntry(RectEntry entry) {
        super.addEntry(entry);
        // A new entry can change the view rect, so the cached rects are invalidated.
        rectDirty = false;
    }

    /**
     * These flag queries each lock their flag and return true while it is on, or when it was last
     * stamped at or after timeMs.
     */
    @Override
    public boolean hasMovedSince(long timeMs) {
        synchronized (movedFlag) {
            return movedFlag.isActiveAt(timeMs);
        }
    }

    @Override
    public boolean hasScrolledSince(long timeMs) {
        synchronized (scrolledFlag) {
            return scrolledFlag.isActiveAt(timeMs);
        }
    }

    @Override
    public boolean hasFocusSince(long timeMs) {
        synchronized (focusFlag) {
            return focusFlag.isActiveAt(timeMs);
        }
    }

    public boolean isHiddenAt(long timeMs) {
        synchronized (hiddenFlag) {
            return hiddenFlag.isActiveAt(timeMs);
        }
    }

    public boolean isVisibleAt(long timeMs) {
        synchronized (visibleFlag) {
            return visibleFlag.isActiveAt(timeMs);
        }
    }

    public void createMessageChannel() {
        // Existing ports make this a no-op, so repeated calls do not create a second channel.
        if (messagePorts != null) {
            return;
        }

        View view = viewRef.get();
        if (view != null) {
            WebView webView = (WebView) view;
            // A creation failure is logged and leaves messagePorts null, so a later call can try
            // again.
            try {
                messagePorts = webView.createWebMessageChannel();
            } catch (Throwable t) {
                AppLogger.logError("n", "Failed to create a message channel with WebView", t);
            }
            WebMessagePort[] ports = messagePorts;
            // Port 0 stays with the tracker and gets the callback; port 1 is transferred to the
            // page inside the init message so the page can reply on it.
            if (ports != null && ports.length > 1) {
                try {
                    ports[0].setWebMessageCallback(new WebMessagePortBridge(this));
                    webView.postWebMessage(new WebMessage("@@BGSMSG@@-COMMINIT", new WebMessagePort[] {messagePorts[1]}), Uri.EMPTY);
                } catch (Throwable t) {
                    AppLogger.logError("n", "Failed to initialize a message channel with WebView", t);
                }
            }
        }
    }

    public void closeMessageChannel() {
        if (messagePorts != null) {
            // Each port is closed in its own try, so a failure on the first still closes the
            // second; close errors are ignored.
            try {
                messagePorts[0].close();
            } catch (Exception e) {
            }

            try {
                messagePorts[1].close();
            } catch (Exception e) {
            }

            // Clearing the array lets createMessageChannel build a fresh channel later.
            messagePorts = null;
        }
    }

    public final void computeThresholds() {
        // Without an app context both thresholds stay null and recordScroll uses 0. Example:
        // density 2.625 gives small round(5.25) = 5 and large round(39.375) = 39.
        if (com.jalvibex.library.StringResources.getInstance().getAppContext() != null) {
            float oneDpInPx = com.jalvibex.library.StringResources.getInstance().getDeviceInfo().getScreenDensity(com.jalvibex.library.StringResources.getInstance().getAppContext());
            smallThreshold = Math.round(2 * oneDpInPx);
            largeThreshold = Math.round(15 * oneDpInPx);
        }
    }

    public void handleBridgeMessage(String data) {
        // An unparseable message yields null and is ignored. The focus, views and network parts
        // are handled independently, so one message can carry any mix of them.
        WebViewEvent event = WebViewEvent.fromJsonString(data);
        if (event == null) {
            return;
        }

        if (event.focusState != null) {
            synchronized (focusFlag) {
                // Any state other than "focus" turns the flag off; with mode OnFalse, losing focus
                // is what records the time.
                focusFlag.setEnabled("focus".equals(event.focusState));
            }
        }

        if (event.views != null) {
            synchronized (pendingCoordinates) {
                com.google.common.util.concurrent.s_2.b(pendingCoordinates, 600L);
                ViewBatch batch = new ViewBatch(event.views);
                View viewRef = this.viewRef.get();
                if (viewRef != null) {
                    // The batch records the scroll position and scale at arrival, so
                    // getVisibleRects can later undo that scroll when mapping the rects.
                    batch.viewCount = viewRef.getScrollX();
                    batch.cursor = viewRef.getScrollY();
                }
                batch.weight = lastScale;
                this.pendingCoordinates.add(new CoordinatesInfo(batch, System.currentTimeMillis()));
            }
            rectDirty = false;
        }

        if (event.networkEvent != null) {
            // Network events are passed on with the message's sequence number.
            NetworkMonitor.getInstance().postJsInterceptedEvent(event.sequence, event.networkEvent);
        }
    }

    /**
     * Records a scroll event with the current scale and scroll coordinates.
     */
    public final void recordScroll(float scale, int scrollX, int scrollY) {
        boolean scaleChanged = false;
        boolean exceededLargeThreshold = false;
        synchronized (pendingCoordinates) {
            // With no batch from the page there are no rects to move, so scrolls before the first
            // report are dropped.
            if (pendingCoordinates.size() == 0) {
                return;
            }
            if (smallThreshold == null) {
                computeThresholds();
            }
            // If the thresholds cannot be computed, 0 is used: the small check then never skips,
            // and every stored event counts as a large move.
            int smallScrollAmount = smallThreshold == null ? 0 : smallThreshold;
            ViewBatch source = (ViewBatch) pendingCoordinates.get(pendingCoordinates.size() - 1).coordinates;
            // Scale counts as changed when it differs by 0.01 or more; calls from ScrollListener
            // pass lastScale and so never change it.
            scaleChanged = Math.abs(lastScale - scale) >= 0.01;
            // Positions are compared with the newest batch, not the previous callback, so slow
            // drift adds up until it passes the threshold. Example with small 5, large 39 and
            // newest scrollY 100: 103 is ignored, 130 is stored, and 150 is stored as a large
            // move.
            if (Math.abs(source.viewCount - scrollX) < smallScrollAmount &&
                    Math.abs(source.cursor - scrollY) < smallScrollAmount &&
            !scaleChanged) {
                return;
            }

            if (largeThreshold == null) {
                computeThresholds();
            }
            int largeScrollAmount = largeThreshold == null ? 0 : largeThreshold;
            if (Math.abs(source.viewCount - scrollX) >= largeScrollAmount ||
                    Math.abs(source.cursor - scrollY) >= largeScrollAmount) {
                exceededLargeThreshold = true;
            }

            com.google.common.util.concurrent.s_2.b(pendingCoordinates, 600L);
            // The new batch reuses the page-reported rects with the new scroll and scale, so
            // visible rects follow the scroll until the page sends fresh ones.
            ViewBatch clone = new ViewBatch(source.views);
            clone.viewCount = scrollX;
            clone.cursor = scrollY;
            clone.weight = scale;
            pendingCoordinates.add(new CoordinatesInfo(clone, System.currentTimeMillis()));
        }

        // lastScale changes only after an event is stored, which keeps it equal to the newest
        // batch's weight.
        lastScale = scale;
        rectDirty = false;
        synchronized (scrolledFlag) {
            // updateEnabled leaves enabled as it is; while enabled stays false, true stamps the
            // time and false does nothing. So scrolledFlag marks scale changes and movedFlag marks
            // large moves.
            scrolledFlag.updateEnabled(scaleChanged);
        }
        synchronized (movedFlag) {
            movedFlag.updateEnabled(exceededLargeThreshold);
        }
    }

    @Override
    public final void reset() {
        super.reset();
        // After the base reset the cached visible rects are rebuilt on the next call.
        rectDirty = false;
    }

    @Override
    public void onBoundsChanged(int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The cast requires the tracked view to be a WebView.
        WebView webView = (WebView)viewRef.get();
        if (webView == null) {
            return;
        }

        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;
        int newWidth = right - left;
        int newHeight = bottom - top;
        // Only a real resize counts: a zero old or new dimension, and a move without a size
        // change, are ignored. Example: 1080x1920 to 1080x1000 triggers; 0x0 to 1080x1920 does
        // not.
        boolean sizeChanged = oldWidth != 0 && oldHeight != 0 && newWidth != 0 && newHeight != 0 && (oldWidth != newWidth || oldHeight != newHeight);
        if (!sizeChanged) {
            return;
        }

        String code = "(function(){if(window.__jalvibex_instance){window.__jalvibex_instance.sync();}})()";
        // Runs sync() on the page object named in the script if it exists; no result callback is
        // passed, so the outcome is not observed.
        webView.evaluateJavascript(code, null);
    }
}
