package app.tracking;

import android.graphics.Point;
import android.graphics.Rect;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.MultiWindowState;
import com.jalvibex.library.util.DeviceInfoProvider;
import com.jalvibex.library.util.a_2;
import com.jalvibex.library.util.gui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.support.helpers.Longs;
import midanor.CaptureRegion;

public final class RectEntry extends CoordinatesInfo {
    public final Rect coordinates;
    public final int index;
    public Integer topOffset;
    public boolean clippedLeft;
    public Integer pointX;
    public Integer pointY;
    public boolean forceVisible;
    public Integer rectBottom;
    public Integer rectRight;

    /**
     * Union (maximum outer rectangle possible) of given rectangle bounds.
     *
     * @param stats List of rectangle bounds to obtain actual outer rectangle.
     * @return Outer rectangle that includes specified rectangle bounds.
     */
    public static Rect unionRect(List<RectEntry> stats) {
        // Throws on an empty list; the result is a new Rect, so the stored coordinates stay
        // untouched.
        Rect outerRect = new Rect(stats.get(0).coordinates);
        for (int i = 1; i < stats.size(); i++) {
            Rect rect = stats.get(i).coordinates;
            outerRect.left = Math.min(rect.left, outerRect.left);
            outerRect.top = Math.min(rect.top, outerRect.top);
            outerRect.right = Math.max(rect.right, outerRect.right);
            outerRect.bottom = Math.max(rect.bottom, outerRect.bottom);
        }
        return outerRect;
    }

    /**
     * Intersection of given rectangles, but not lesser than 0-width or 0-height rectangle when they don't intersect at all.
     *
     * @param stats List of rectangle bounds to obtain actual intersected rectangle.
     * @return Intersected rectangle.
     */
    public static Rect intersectRect(List<RectEntry> stats) {
        // Throws on an empty list. For example, [0,0,10,10] and [20,20,30,30] give left/top 20 and
        // right/bottom 10, which are then clamped to the empty rect [20,20,20,20].
        Rect outerRect = new Rect(stats.get(0).coordinates);
        for (int i = 1; i < stats.size(); i++) {
            Rect rect = stats.get(i).coordinates;

            outerRect.left = Math.max(rect.left, outerRect.left);
            outerRect.top = Math.max(rect.top, outerRect.top);
            outerRect.right = Math.min(rect.right, outerRect.right);
            outerRect.bottom = Math.min(rect.bottom, outerRect.bottom);
        }
        outerRect.right = Math.max(outerRect.left, outerRect.right);
        outerRect.bottom = Math.max(outerRect.top, outerRect.bottom);
        return outerRect;
    }

    /**
     * Collects the visible rectangles of the given window from the tracking history for the given time range.
     *
     * @param stats            Tracked rectangles, oldest first.
     * @param lastXY           Point whose coordinates are stored with each collected entry.
     * @param screenSize       Window bounds used for the multi-window check.
     * @param startVisibleTime Start of the time range in milliseconds since the Epoch.
     * @param endVisibleTime   End of the time range in milliseconds since the Epoch.
     * @param requestSeq       Index of the window whose rectangles are collected.
     * @param out              Receives the collected rectangles.
     * @param screenshotSize   Size passed on to the bounds and multi-window checks.
     * @return {@code None} without tracking data, {@code WholeScreen} when the multi-window state requires blocking the whole screen, else {@code Rects}.
     */
    public static CaptureRegion collectVisibleRects(List<RectEntry> stats, Point lastXY, Rect screenSize, long startVisibleTime, long endVisibleTime, int requestSeq, List<RectEntry> out, DeviceInfoProvider.f_2 screenshotSize) {
        // Without any history there is nothing to block.
        if (stats.size() == 0) {
            return CaptureRegion.None;
        }

        boolean outerRectFetchedOnce = StringResources.getInstance().getActivityCallbacks().g();
        List<RectEntry> tmp = new ArrayList<>();

        // we assemble list of visible rectangles for given time range
        for (int i = 1; i < stats.size(); i++) {
            RectEntry rectStat = stats.get(i - 1);
            if (Longs.overlaps(rectStat.timestamp, stats.get(i).timestamp, startVisibleTime, endVisibleTime) || rectStat.forceVisible) {
                // Only rectangles that pass both checks against the screenshot are kept; the rest
                // are skipped.
                if (!a_2.b(rectStat.coordinates) && a_2.a(screenshotSize, rectStat.coordinates)) {
                    // Bounds are stored before applyMultiWindow, which may change the coordinates
                    // and the topOffset afterwards.
                    storeBounds(rectStat, lastXY, screenSize, outerRectFetchedOnce);
                    if (outerRectFetchedOnce) {
                        // if special case of split/floating window is detected - there's no point to continuing getting rest of rectangles
                        if (applyMultiWindow(rectStat, screenSize, requestSeq, screenshotSize) == CaptureRegion.WholeScreen) {
                            return CaptureRegion.WholeScreen;
                        }
                    }
                    tmp.add(rectStat);
                }
            }
        }

        // the last rectangle is still current, so it is checked regardless of the time range
        RectEntry lastVisible = stats.get(stats.size() - 1);
        if (!a_2.b(lastVisible.coordinates) && a_2.a(screenshotSize, lastVisible.coordinates)) {
            storeBounds(lastVisible, lastXY, screenSize, outerRectFetchedOnce);

            if (outerRectFetchedOnce) {
                if (applyMultiWindow(lastVisible, screenSize, requestSeq, screenshotSize) == CaptureRegion.WholeScreen) {
                    return CaptureRegion.WholeScreen;
                }
            }
            tmp.add(lastVisible);
        }

        // skip all visible rectangles but from currently captured window
        int i = 0;
        // Scan from the newest entry back to the last one that belongs to the requested window. If
        // none matches, i ends at -1 and out stays empty.
        for (i = tmp.size() - 1; i >= 0; i--) {
            if (tmp.get(i).index == requestSeq) {
                break;
            }
        }

        // and then collect only those that come contiguously from associated window
        for (; i >= 0; i--) {
            if (tmp.get(i).index != requestSeq)
                break;

            out.add(tmp.get(i));
        }
        return CaptureRegion.Rects;
    }

    /**
     * Adjusts the entry for the current multi-window state. A left-docked window moves the left edge and a top-docked window gets a top offset.
     *
     * @param rectStat       Entry to adjust.
     * @param screenSize     Window bounds used to determine the multi-window state.
     * @param requestSeq     Index of the window.
     * @param screenshotSize Size used to determine the multi-window state.
     * @return {@code WholeScreen} when the whole screen should be blocked, else {@code Rects}.
     */
    public static CaptureRegion applyMultiWindow(RectEntry rectStat, Rect screenSize, int requestSeq, DeviceInfoProvider.f_2 screenshotSize) {
        // Fixed 45 dp offset given to a top-docked window.
        int statusbarHeight = ViewUtils.dipsToPixels(StringResources.getInstance().getAppContext(), 45.f);
        // The adjustment fields are reset first, so an entry checked more than once never keeps a
        // stale state.
        rectStat.topOffset = null;
        rectStat.clippedLeft = false;

        // let's see if window is multi-window and special case was detected
        if (screenSize != null) {
            MultiWindowState winState = MultiWindowState.get(screenSize, requestSeq, screenshotSize);
            switch (winState) {
                case Left:
                    // A left-docked window has its rectangle widened to start at the window's left
                    // edge.
                    rectStat.coordinates.left = screenSize.left;
                    rectStat.clippedLeft = true;
                    break;
                case Right:
                    return CaptureRegion.WholeScreen;
                case Top:
                    rectStat.topOffset = statusbarHeight;
                    break;
                case Bottom:
                    return CaptureRegion.WholeScreen;
                default:
                    break;
            }
        }

        return CaptureRegion.Rects;
    }

    public RectEntry(long timestamp, Rect rect, int requestId) {
        super(rect, timestamp);
        this.coordinates = rect;
        this.index = requestId;
    }

    /**
     * Screen bounds are stored only once the outer rect has been fetched; otherwise they are set
     * to null.
     */
    public static void storeBounds(RectEntry stat, Point lastXY, Rect screenSize, boolean outerRectFetchedOnce) {
        stat.pointY = lastXY == null ? null : lastXY.y;
        stat.pointX = lastXY == null ? null : lastXY.x;
        stat.rectBottom = screenSize == null || !outerRectFetchedOnce ? null : screenSize.bottom;
        stat.rectRight = screenSize == null || !outerRectFetchedOnce ? null : screenSize.right;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
