/*
 * Captures the app's visible windows with PixelCopy and composes them into frames for the
 * FrameProcessor. captureWindows runs one pass: it refreshes storage state and buffers, selects
 * windows with getWindowsToDraw, clears the canvas when the orientation or window set changes, and
 * calls updateFrameBitmaps, which issues up to six asynchronous copy requests into pooled bitmaps
 * and frame slots. captureFrames draws the filled slots onto the shared canvas, copies the result
 * into pixelBuffer, hands it to processFrame and posts screenCaptureTask for the next pass. A null
 * lastFrameTime marks a pass with nothing new, and captureFrames then resends the buffer through
 * flushFrame.
 */
package app.capture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.h_2;
import com.jalvibex.library.util.DeviceInfoProvider;
import com.jalvibex.library.util.ObjectUtils;
import com.jalvibex.library.util.a_2;
import com.jalvibex.library.util.gui.ViewUtils;

import app.recorder.CaptureMode;
import app.recorder.FrameProcessor;
import midanor.SecureViewManager;
import app.storage.DiskMemoryState;
import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;
import app.support.helpers.IntBox;
import app.support.helpers.ThreadUtils;
import app.touch.ReflectionFields;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

public final class WindowFrameCapturer extends BaseFrameRenderer {

    /**
     * Six slots cover the most requests one frame can issue: updateFrameBitmaps handles at most
     * three windows, and each makes at most two requests (a window copy plus a SurfaceView copy).
     */
    public final PixelCopyCallback[] frameSlots = new PixelCopyCallback[6];

    /**
     * frameCount is the number of slots filled for the current frame, and captureFrames reads it;
     * while it is non-zero, captureWindows refuses to start another video capture.
     */
    public int frameCount, processedCount;

    /**
     * Read once from the forceDrawAllSurfaces option. When true, every window with a usable
     * SurfaceView gets both a window copy and a surface copy, and slots that are not drawn are not
     * painted black.
     */
    public final boolean forceDrawAll;

    /**
     * Holds bitmaps under keys packed from size and slot number, so frames whose window sizes do
     * not change reuse bitmaps instead of allocating new ones.
     */
    public final BitmapCache bitmapCache = new BitmapCache(6);
    /**
     * Maps a root view to a WeakReference to the first SurfaceView found under it. A reference to
     * null records that none was found, so the tree is not searched again until removeViewRect
     * drops the entry. Guarded by its own monitor.
     */
    public final WeakHashMap viewSurfaceCache = new WeakHashMap<>();
    /**
     * Maps a SurfaceView to the Point used as its scroll parent's screen position. Entries are
     * stored only for views with no scroll parent, at (0, 0).
     */
    public final WeakHashMap viewPointCache = new WeakHashMap<>();
    /**
     * Reused output list for collectWindows, cleared before each WindowManager pass.
     */
    public final ArrayList<CaptureTarget> windowListBuffer = new ArrayList<>();
    /**
     * Source rectangle for the cropped draws in captureFrames; each crop writes only the fields it
     * needs.
     */
    public final Rect srcRect = new Rect();

    /**
     * Pool of reused CaptureTarget objects. poolIndex is the next free entry, and getWindowsToDraw
     * resets it to 0 at the start of each pass.
     */
    public final ArrayList<CaptureTarget> windowInfoPool = new ArrayList<>();
    public int poolIndex;
    /**
     * Passed to requestPixels as the running slot index and reset to 0 per frame, so its final
     * value is the number of copy requests issued.
     */
    public final IntBox frameCounter = new IntBox();

    /**
     * Holds a single element, which getWindowsToDraw replaces with the activity's own window when
     * it falls back.
     */
    public final ArrayList<CaptureTarget> fallbackWindowList = new ArrayList<>();

    /**
     * Registered by requestPixels on the scroll parent of each captured SurfaceView.
     */
    public final LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this);

    /**
     * Posted with a frame delay to run the next capture, both from captureWindows when no copy was
     * requested and from captureFrames.
     */
    public final PositionUpdater screenCaptureTask = new PositionUpdater(this);

    /**
     * PositionUpdater waits on it for one frame delay when the capture lock is busy.
     */
    public final Object retryLock = new Object();

    /**
     * Added to each captured window's ViewTreeObserver by registerScrollListeners.
     */
    public final WindowScrollChangeListener scrollChangeListener = new WindowScrollChangeListener(this);

    public final FrameProcessor captureContext;

    public WindowFrameCapturer(FrameProcessor captureContext, Handler handler, ScreenCapture recorder)
    {
        super(captureContext, handler, recorder);
        this.captureContext = captureContext;
        // Every slot is created up front, so requestPixels and captureFrames can index any of the
        // six without null checks.
        for (int i = 0; i < frameSlots.length; i++)
        {
            frameSlots[i] = new PixelCopyCallback(this);
        }
        // Placeholder so that set(0, ...) on this list has an element to replace; set on an empty
        // list would throw IndexOutOfBoundsException.
        fallbackWindowList.add(null);
        forceDrawAll = StringResources.getInstance().getOption("forceDrawAllSurfaces", Boolean.FALSE);
    }

    /**
     * Returns the index of the first TYPE_BASE_APPLICATION window whose view belongs to the
     * activity, or -1 if there is none. Every entry must have a non-null view with
     * WindowManager.LayoutParams, which collectWindows ensures for its output.
     */
    public static int indexOfActivityWindow(ArrayList<CaptureTarget> windows, Activity activity)
    {
        int i = 0;
        while (i < windows.size())
        {
            View view = windows.get(i).view;
            if (((WindowManager.LayoutParams)view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && activity == ViewUtils.findActivity(view) )
            {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public void removeViewRect(View view)
    {
        // Also forgets the cached SurfaceView lookup for this view, so the next updateFrameBitmaps
        // searches its tree again.
        super.removeViewRect(view);
        synchronized (viewSurfaceCache)
        {
            viewSurfaceCache.remove(view);
        }
    }

    /**
     * Shifts the rect's top-left corner by the SurfaceView's position in its window and sets the
     * rect's size to the SurfaceView's size. Any existing left/top offset is kept and added to.
     * For example, an empty rect with the view at (0, 200) and sized 1080x600 becomes (0, 200,
     * 1080, 800).
     */
    public final void offsetToWindow(Rect viewRect, SurfaceView surfaceView)
    {
        int[] location = locationBuffer;
        surfaceView.getLocationInWindow(location);
        viewRect.left += location[0];
        viewRect.top += location[1];
        viewRect.right = viewRect.left + surfaceView.getWidth();
        viewRect.bottom = viewRect.top + surfaceView.getHeight();
    }

    /**
     * Window-based targets use their decor view and other targets use their stored view; targets
     * with neither are skipped.
     */
    public final void registerScrollListeners(AbstractList<CaptureTarget> windows)
    {
        for (CaptureTarget window : windows)
        {
            View view = window.window != null ? window.window.peekDecorView() : window.view;
            if (view == null)
            {
                continue;
            }
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // Removing first keeps the listener registered only once per observer when this runs
            // again for the same windows.
            viewTreeObserver.removeOnScrollChangedListener(scrollChangeListener);
            view.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        }
    }

    /**
     * Fills outWindows from the parallel views and rootViews lists, where the same index means the
     * same window. A window is skipped if its params are not WindowManager.LayoutParams or its
     * root yields no Surface through the reflected field. Activity base windows are kept only when
     * findTimestamp finds their activity in pendingViews, and are ordered by that timestamp; other
     * windows are appended. outWindows must be empty on entry, because the namedTimestamps list
     * kept parallel to it is cleared here.
     */
    public final void collectWindows(List views, List rootViews, Activity topActivity, ArrayList<CaptureTarget> outWindows)
    {
        if (views.size() == 0)
        {
            return;
        }
        ArrayList<Long> timestamps = this.namedTimestamps;
        timestamps.clear();
        ArrayList pendingViews = this.pendingViews;
        pendingViews.clear();
        StringResources.getInstance().getActivityCallbacks().a(pendingViews);

        for (int i = 0; i < views.size(); i++)
        {
            View windowView = (View)views.get(i);
            if (windowView == null)
            {
                continue;
            }
            if (!(windowView.getLayoutParams() instanceof WindowManager.LayoutParams))
            {
                continue;
            }
            Object root = rootViews.get(i);

            Surface nativeSurface;
            // Any reflection failure, or a value that is not a Surface, excludes only this window
            // instead of failing the whole pass.
            try
            {
                Field field = ViewReflectionCache.getField(root);
                Object fieldValue = field.get(root);
                if (!(fieldValue instanceof Surface))
                {
                    continue;
                }
                nativeSurface = (Surface)fieldValue;
            }
            catch (Exception ignored)
            {
                continue;
            }

            if (((WindowManager.LayoutParams)windowView.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
            {
                Activity activity = ViewUtils.findActivity(windowView);
                if (activity != null)
                {
                    // Activities with no recorded timestamp are left out entirely.
                    Long timestamp = findTimestamp(pendingViews, ObjectUtils.getInstanceKey(activity));
                    if (timestamp != null)
                    {
                        // Stops at the first entry whose timestamp is not smaller, so a new window
                        // goes before existing entries with an equal timestamp, and appended
                        // windows carrying 0 are passed over. For example, timestamps [100, 0] and
                        // a new 150 give insertAt 2.
                        int insertAt = 0;
                        while (insertAt < outWindows.size())
                        {
                            if (timestamps.get(insertAt) < timestamp)
                            {
                                insertAt++;
                            }
                            else
                            {
                                break;
                            }
                        }

                        CaptureTarget info = obtainWindowInfo();
                        info.view = windowView;
                        info.surface = nativeSurface;
                        info.window = null;
                        outWindows.add(insertAt, info);
                        timestamps.add(insertAt, timestamp);
                    }
                }
            }
            else
            {
                // Non-activity windows keep WindowManager order and are given timestamp 0 so the
                // two lists stay aligned.
                CaptureTarget info = obtainWindowInfo();
                info.view = windowView;
                info.surface = nativeSurface;
                info.window = null;
                outWindows.add(info);
                timestamps.add(0L);
            }
        }

        // Swap the activity window with the topmost window above it that isOverlayView accepts.
        int activityIndex = indexOfActivityWindow(outWindows, topActivity);
        if (activityIndex >= 0 && activityIndex < outWindows.size() - 1)
        {
            int overlayIndex = outWindows.size() - 1;
            // Scans down from the top and stops at the activity's own index, so when no accepted
            // overlay lies above, overlayIndex ends equal to activityIndex and nothing is swapped.
            // For example, [A, D, O] with O accepted becomes [O, D, A].
            while (overlayIndex >= activityIndex && !isOverlayView(outWindows.get(overlayIndex).view))
            {
                overlayIndex--;
            }
            if (overlayIndex > activityIndex)
            {
                CaptureTarget tmp = outWindows.get(activityIndex);
                outWindows.set(activityIndex, outWindows.get(overlayIndex));
                outWindows.set(overlayIndex, tmp);
            }
        }

        // Each TYPE_APPLICATION window whose context wraps an Activity trades places with that
        // activity's base window when the base window sits later in the list, so the sub-window
        // ends up after its activity. An activity not in the list gives -1 and is left alone.
        for (int i = 0; i < outWindows.size(); i++)
        {
            CaptureTarget info = outWindows.get(i);
            if (((WindowManager.LayoutParams)info.view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION
                    && info.view.getContext() instanceof ContextThemeWrapper)
            {
                ContextThemeWrapper context = (ContextThemeWrapper)info.view.getContext();
                if (context.getBaseContext() instanceof Activity)
                {
                    int activityIdx = indexOfActivityWindow(outWindows, (Activity)context.getBaseContext());
                    if (activityIdx <= i)
                    {
                        continue;
                    }
                    outWindows.set(i, outWindows.get(activityIdx));
                    outWindows.set(activityIdx, info);
                }
            }
        }
    }

    /**
     * Issues one asynchronous PixelCopy into a cached or new bitmap and fills the frame slot at
     * bitmapIndex, then advances the index by one. With a target, the whole window or its Surface
     * is copied. With only a SurfaceView, that view's content is copied and marked for cropping in
     * captureFrames. Returns without using a slot when both are null.
     */
    public final void requestPixels(CaptureTarget window, SurfaceView surfaceView, Rect viewRect,
                               h_2 orientation, CaptureMode mode, final IntBox bitmapIndex)
    {
        if (window == null && surfaceView == null)
        {
            return;
        }

        int index = bitmapIndex.value;
        long key = 0L;
        Bitmap bitmap = null;
        int circuitBreaker = 0;
        // The cache key packs width, height and a slot number, so up to six bitmaps of one size can be in use.
        while (true)
        {
            if (circuitBreaker < 6)
            {
                // For example, 1080x2400 gives 1080 + 24000000 for slot 0 and 124001080 for slot
                // 1. Keys stay distinct only while width and height are below 10000.
                key = ((long)viewRect.width() ) + ((long)viewRect.height() * 10000L)
                        + ((long)circuitBreaker * 100000000L);
                bitmap = (Bitmap)bitmapCache.get(key );
                if (bitmap != null)
                {
                    boolean used = false;
                    // A cached bitmap already handed to one of this frame's earlier slots is in
                    // use, so the next slot number is tried.
                    for (int i = 0; i < index; i++)
                    {
                        if (frameSlots[i].bitmap == bitmap)
                        {
                            used = true;
                            break;
                        }
                    }
                    if (used)
                    {
                        circuitBreaker++;
                        continue;
                    }
                    break;
                }
            }
            // Reached when the key has no bitmap or all six slot numbers are in use. The new
            // bitmap is the rect scaled down by scaleFactor and rounded, and it replaces the cache
            // entry for the current key, which after six busy tries is slot 5's.
            bitmap = Bitmap.createBitmap(Math.round(viewRect.width() / scaleFactor), Math.round(viewRect.height() / scaleFactor), Bitmap.Config.ARGB_8888);
            bitmapCache.put(key, bitmap);
            break;
        }

        // Post-increment: this request uses the current slot and the next call gets the following
        // one.
        PixelCopyCallback callback = frameSlots[bitmapIndex.value++];

        // Video copies complete on this capturer's handler; other modes get the main-thread
        // handler.
        Handler handler = mode == CaptureMode.Video ? this.handler : ThreadUtils.getMainHandler();

        if (window != null)
        {
            callback.bounds = viewRect;
            callback.bitmap = bitmap;
            callback.snapshot = orientation;
            // Window copies are never cropped and carry no scroll position.
            callback.dropFrames = false;
            callback.surfaceSize = null;
            callback.allowRetry = true;
            if (window.window != null)
            {
                // A Window target comes only from the activity fallback in getWindowsToDraw;
                // targets from WindowManager carry a view and a Surface instead.
                PixelCopy.request(window.window, bitmap, callback, handler);
            }
            else
            {
                PixelCopy.request(window.surface, bitmap, callback, handler);
            }
            return;
        }

        Point surfacePos;
        // captureFrames compares this scroll-parent position with the slot's top to cut off the
        // part of the copy above it.
        synchronized (viewPointCache )
        {
            surfacePos = (Point)viewPointCache.get(surfaceView);
            if (surfacePos == null)
            {
                View scrollChild = SecureViewManager.findScrollParent(surfaceView);
                if (scrollChild == null)
                {
                    surfacePos = new Point(0, 0);
                    viewPointCache.put(surfaceView, surfacePos);
                }
                else
                {
                    // This position is computed again on every call, because only the (0, 0) case
                    // is stored. The layout listener is removed before being added so it is
                    // registered once.
                    scrollChild.getLocationOnScreen(locationBuffer);
                    surfacePos = new Point(locationBuffer[0], locationBuffer[1]);
                    scrollChild.removeOnLayoutChangeListener(layoutChangeListener );
                    scrollChild.addOnLayoutChangeListener(layoutChangeListener );
                }
            }
        }

        callback.bounds = viewRect;
        callback.bitmap = bitmap;
        callback.snapshot = orientation;
        // Marks the slot for the bottom crop against the insets in captureFrames.
        callback.dropFrames = true;
        callback.surfaceSize = surfacePos;
        callback.allowRetry = true;
        PixelCopy.request(surfaceView, bitmap, callback, handler);
    }

    /**
     * Requests copies for the topmost three windows and reports whether the frame can be composed.
     * Each window needs a root that is shown, laid out and attached, with a valid Surface read by
     * reflection. A failing window is skipped unless it is the last in the list; that case aborts
     * the frame with lastFrameTime null and frameCount 0. On success, frameCount becomes the
     * number of requests issued.
     */
    public final boolean updateFrameBitmaps(AbstractList<CaptureTarget> windows, h_2 orientation, CaptureMode mode)
            throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException,
            InvocationTargetException
    {
        frameCount = Math.min(windows.size(), 3);
        processedCount = 0;

        // Only the last three entries are used; for example, five windows give indices 2, 3 and 4.
        int firstWindow = Math.max(0, windows.size() - 3);

        frameCounter.value = 0;

        for (int i = firstWindow; i < windows.size(); i++)
        {
            // If the orientation no longer matches the one captureWindows recorded, the whole
            // frame is dropped, even when earlier windows have already issued requests.
            if (h_2.a(StringResources.getInstance().getAppContext()) != orientation)
            {
                lastFrameTime = null;
                frameCount = 0;
                return false;
            }
            CaptureTarget windowInfo = windows.get(i);
            IntBox bmpIndex  = frameCounter;
            DeviceInfoProvider.f_2 sysBarsInsets = StringResources.getInstance().getDeviceInfo().x(StringResources.getInstance().getAppContext());
            View viewRoot  = windowInfo.window != null ? windowInfo.window.peekDecorView() : windowInfo.view;
            boolean result;
            if (viewRoot != null
                    && viewRoot.getWidth() > 0
                    && viewRoot.getHeight() > 0
                    && ViewUtils.isLaidOutSafe(viewRoot, true)
                    && ViewUtils.isAttachedToWindowSafe(viewRoot)
                    && viewRoot.isShown())
            {
                // Reads the root's Surface in two reflective steps, a method on the view and then
                // a field on the object it returns; a Surface that is missing or invalid fails the
                // window.
                final Object viewRootImpl = ViewReflectionCache.getSurfaceMethod().invoke(viewRoot);
                final Object viewSurface = ViewReflectionCache.getField(viewRootImpl).get(viewRootImpl);
                if( (viewSurface instanceof Surface) && ((Surface) viewSurface).isValid() )
                {
                    Rect viewRect = getViewRect(viewRoot);
                    // A null rect is accepted only when the root has full-screen size in either
                    // orientation.
                    if (viewRect == null)
                    {
                        if (!matchesSizeEitherOrientation(viewRoot.getWidth(), screenSize.getWidth(),
                                viewRoot.getHeight(), screenSize.getHeight()))
                        {
                            AppLogger.logWarning("g", "viewRect is null in updateFrameBitmap() method");
                            result = false;
                        }
                        else
                        {
                            result = true;
                        }
                    }
                    else
                    {
                        result = true;
                    }
                    if (result)
                    {
                        boolean notPureCut;
                        // notPureCut is true only for a non-empty rect, and it decides whether the
                        // SurfaceView's share of the rect can be measured.
                        if (viewRect != null && viewRect.width() > 0 && viewRect.height() > 0 )
                        {
                            notPureCut = true;
                        }
                        else
                        {
                            notPureCut = false;
                        }
                        SurfaceView surfaceView;
                        synchronized (viewSurfaceCache )
                        {
                            // The first lookup searches the tree and registers layoutListener on
                            // the root; later frames reuse the cached result, which may be null.
                            WeakReference stored = (WeakReference)viewSurfaceCache.get(viewRoot);
                            if (stored != null)
                            {
                                surfaceView = (SurfaceView)stored.get();
                            }
                            else
                            {
                                surfaceView = (SurfaceView) ViewUtils.getViewOfType(viewRoot, SurfaceView.class);
                                viewSurfaceCache.put(viewRoot, new WeakReference(surfaceView));

                                viewRoot.removeOnLayoutChangeListener(layoutListener);
                                viewRoot.addOnLayoutChangeListener(layoutListener);
                            }

                        }

                        if (surfaceView != null
                                && surfaceView.getHolder() != null
                                && surfaceView.getHolder().getSurface() != null
                                && surfaceView.getHolder().getSurface().isValid() && surfaceView.getWidth() > 0
                                && surfaceView.getHeight() > 0)
                        {
                            boolean mixedSurface = false;
                            if (notPureCut )
                            {
                                // Average share of the view rect that the SurfaceView covers;
                                // below 85 the window counts as mixed. For example, 1080x600 in
                                // 1080x2400 gives (100 + 25) / 2 = 62.5, which is mixed, while
                                // 1080x2200 gives about 95.8, which is not.
                                float widthPct = (float)surfaceView.getWidth() / viewRect.width() * 100;
                                float heightPct = (float)surfaceView.getHeight() / viewRect.height() * 100;

                                if ((widthPct + heightPct) / 2f < 85)
                                {
                                    mixedSurface = true;
                                }
                            }

                            if (mixedSurface || forceDrawAll)
                            {
                                // Mixed or forced windows get two requests: the whole window
                                // first, then the SurfaceView region in the following slot.
                                requestPixels(windowInfo, null, viewRect, orientation, mode, bmpIndex);

                                // Uses the next slot's own clipBounds Rect, so offsetting does not
                                // move the viewRect already stored as the window copy's bounds.
                                PixelCopyCallback frameSlot = frameSlots[bmpIndex.value];
                                if (frameSlot.clipBounds == null )
                                {
                                    frameSlot.clipBounds = new Rect();
                                }

                                Rect clipRect = frameSlot.clipBounds;
                                clipRect.set(viewRect);

                                offsetToWindow(clipRect, surfaceView);

                                // The SurfaceView copy is requested only when a_2.a accepts the
                                // clip rect with the insets. frameCount is overwritten from
                                // frameCounter after the loop anyway.
                                if (a_2.a(sysBarsInsets, clipRect))
                                {
                                    frameCount++;
                                    requestPixels(null, surfaceView, clipRect, orientation, mode, bmpIndex);
                                }
                            }
                            else
                            {
                                // Otherwise only the SurfaceView is copied, over a rect placed at
                                // its position in the window; a null rect starts from (0, 0).
                                if (viewRect == null)
                                {
                                    viewRect = new Rect();
                                }
                                offsetToWindow(viewRect, surfaceView);
                                requestPixels(null, surfaceView, viewRect, orientation, mode, bmpIndex);
                            }
                        }
                        else
                        {
                            // With no usable SurfaceView, a window copy needs a non-empty rect; a
                            // null or empty rect fails the window.
                            if (!notPureCut )
                            {
                                result = false;
                            }
                            else
                            {
                                requestPixels(windowInfo, null, viewRect, orientation, mode, bmpIndex);
                                result = true;
                            }
                        }
                    }
                }
                else
                {
                    result = false;
                }
            }
            else
            {
                result = false;
            }

            if (result)
            {
                continue;
            }

            // Only a failure of the last (topmost) window aborts the frame; a failure below it
            // just leaves that window out.
            if (i == windows.size() - 1)
            {
                lastFrameTime = null;
                frameCount = 0;
                return false;
            }
        }

        frameCount = frameCounter.value;
        return true;
    }

    /**
     * Returns the windows to draw in bottom-to-top order, or null. It first reads the window lists
     * from WindowManager internals and keeps windows from the top down to the first non-floating
     * activity or application window; an excluded activity in that range discards the list. If
     * that yields nothing, the activity's own attached window is returned in fallbackWindowList,
     * which is the same list object on every call.
     */
    public final AbstractList getWindowsToDraw(Activity activity)
    {
        AbstractList result = null;
        // Pooled CaptureTargets are reused from the start on every call, so those returned by the
        // previous call are overwritten.
        poolIndex = 0;

        if (!dirty)
        {
            result = new LinkedList();

            try
            {
                WindowManager windowManager;
                // From API 30 (R) the window manager comes from the window context; before that it
                // comes from the application context.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    windowManager =
                            (WindowManager) StringResources.getInstance().getWindowContext()
                                    .getSystemService( Context.WINDOW_SERVICE);
                }
                else
                {
                    windowManager =
                            (WindowManager) StringResources.getInstance().getAppContext()
                                    .getSystemService( Context.WINDOW_SERVICE);
                }

                Object windowManagerGlobal = null;
                try
                {
                    windowManagerGlobal = ReflectionFields.getGlobalField().get(windowManager);
                }
                catch (NoSuchFieldException e)
                {
                    // A missing field sets dirty, and later calls skip this reflective path while
                    // it stays set.
                    dirty = true;
                }

                List roots = null;
                List views = null;
                if (windowManagerGlobal != null)
                {
                    roots = (List)ReflectionFields.getRootsField(windowManagerGlobal).get(windowManagerGlobal);
                    views = ReflectionFields.getRootViews(windowManagerGlobal);
                }

                // collectWindows indexes both lists together, so a missing list or a size mismatch
                // abandons this path.
                if ((views == null) || (roots == null) || (views.size() != roots.size()))
                {
                    result = null;
                }
                else
                {
                    ArrayList windowInfos = windowListBuffer;
                    windowInfos.clear();
                    collectWindows(views,roots,activity,windowInfos);

                    // Walks down from the topmost window and prepends each one, so result stays
                    // bottom to top. For example, [A, B, C], where C is floating and B is a
                    // non-floating activity window, yields [B, C].
                    for (int i = windowInfos.size() - 1; i >= 0; i--)
                    {
                        CaptureTarget windowInfo = (CaptureTarget)windowInfos.get(i);
                        Context context = windowInfo.view.getContext();

                        if (context == null)
                        {
                            continue;
                        }

                        result.add(0, windowInfo);

                        boolean stopHere = false;

                        int windowType = ((WindowManager.LayoutParams)windowInfo.view.getLayoutParams()).type;
                        if (windowType == WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
                        {
                            Activity wnAct = ViewUtils.findActivity(windowInfo.view);
                            if (isExcludedActivity(wnAct))
                            {
                                // An excluded activity anywhere in the scanned range discards the
                                // whole list. The fallback below also rejects the current activity
                                // if it is excluded.
                                result = null;
                                break;
                            }
                            // Windows beneath a non-floating activity or application window are
                            // not collected; IsWindowFloating from its theme decides this.
                            stopHere = !getThemeInfo(wnAct.getTheme()).IsWindowFloating;
                        }
                        else if (windowType == WindowManager.LayoutParams.TYPE_APPLICATION &&
                                context instanceof ContextThemeWrapper)
                        {
                            stopHere = !getThemeInfo(((ContextThemeWrapper) context).getTheme()).IsWindowFloating;
                        }

                        if (stopHere)
                        {
                            break;
                        }
                    }

                    // The buffer is emptied once its targets are held by result.
                    if (result != null)
                    {
                        windowInfos.clear();
                    }
                }
            }
            catch (Exception e)
            {
                AppLogger.logError("g", "getViewsToDrawFromWindowManager failed", e);
            }
        }

        // A null or empty result, including one left by an exception, falls through to the
        // activity's own window.
        if (!CollectionUtils.isListEmpty(result))
        {
            return result;
        }

        Window window = null;
        // The fallback needs a usable, non-excluded activity whose decor view exists and is
        // attached.
        if (ViewUtils.canBeUsed(activity) &&
                activity.getWindow() != null &&
                !isExcludedActivity(activity))
        {
            View rootView = activity.getWindow().peekDecorView();
            if (rootView != null && ViewUtils.isAttachedToWindowSafe(rootView))
            {
                window = activity.getWindow();
            }
        }

        if (window != null)
        {
            CaptureTarget windowInfo = obtainWindowInfo();
            windowInfo.window = window;
            windowInfo.view = null;
            windowInfo.surface = null;
            fallbackWindowList.set(0, windowInfo);
            return fallbackWindowList;
        }

        return null;
    }

    /**
     * Drops the window, view and Surface references from every pooled target so they are not held
     * between frames.
     */
    public final void resetWindowInfos()
    {
        for (CaptureTarget windowInfo : windowInfoPool)
        {
            windowInfo.window = null;
            windowInfo.view = null;
            windowInfo.surface = null;
        }
    }

    /**
     * Runs one capture pass: checks storage, selects windows, clears the canvas when needed and
     * requests copies. When no copy is requested, the finally block reposts screenCaptureTask with
     * a delay based on lastFrameTime; when copies are requested, captureFrames posts it.
     */
    public final void captureWindows(CaptureMode mode)
    {
        final DiskMemoryState diskMemoryState = frameState;
        final PositionUpdater captureTask = screenCaptureTask;
        // Video mode proceeds only while capturing and when no requests from an earlier frame
        // are pending.
        if ((!settings.isCapturing || frameCount > 0) && mode == CaptureMode.Video)
        {
            // This return happens before the try, so no next capture is posted from here.
            return;
        }

        resetWindowInfos();
        boolean drawn = false;
        try
        {
            lastFrameTime = null;
            drawn = false;

            diskMemoryState.updateFrom(StringResources.getInstance());
            resizeBuffers(mode);

            // With unhealthy storage no copies are made, but lastFrameTime is set to now before
            // returning, so the finally block reposts with that time instead of null.
            if (!diskMemoryState.isStorageHealthy())
            {
                // resizeBuffers runs a second time if it left pixelBuffer null.
                if (pixelBuffer == null)
                {
                    resizeBuffers(mode);
                }
                lastFrameTime = System.currentTimeMillis();
                return;
            }

            Activity activity = StringResources.getInstance().getActivityCallbacks().b();

            if (activity == null)
            {
                lastFrameTime = null;
                return;
            }

            final AbstractList windows = getWindowsToDraw(activity);

            // An empty window list returns with lastFrameTime already null from the start of the
            // try.
            if (CollectionUtils.isListEmpty(windows))
            {
                return;
            }

            // lastRotation holds the previous window count, and -1 skips the comparison. A change
            // in count turns on slowThrottle.
            if (lastRotation != -1 &&
                    lastRotation != windows.size())
            {
                slowThrottle.updateEnabled(true);
            }

            lastRotation = windows.size();

            lastFrameTime = System.currentTimeMillis();

            h_2 orientation = h_2.a(StringResources.getInstance().getAppContext());
            // rotationDegrees holds the previous window list's hash; a different hash means the
            // window set changed.
            int rotationHash = windows.hashCode();

            boolean orientationChanged = encoderConfig != null && orientation != encoderConfig;

            // The canvas is cleared to black for single-frame captures, on an orientation change,
            // and when the window set changed, so old pixels do not remain where no window is
            // drawn now.
            if (mode == CaptureMode.SingleFrame || orientationChanged)
            {
                canvas.drawRGB(0, 0, 0);
            }
            else if (rotationDegrees != null && rotationDegrees != rotationHash)
            {
                canvas.drawRGB(0, 0, 0);
            }

            // Scroll listeners are registered on the first frame and again whenever the window set
            // changes.
            if (rotationDegrees == null || rotationDegrees != rotationHash)
            {
                registerScrollListeners(windows);
            }

            encoderConfig = orientation;
            rotationDegrees = rotationHash;

            // An orientation change turns on fastThrottle, which shouldSkipCapture checks.
            if (orientationChanged)
            {
                fastThrottle.updateEnabled(true);
            }
            // A skipped capture leaves drawn false, so the finally block reposts the task.
            if (shouldSkipCapture()){
                lastFrameTime = null;
            }else {
                drawn = updateFrameBitmaps(windows, orientation, mode);
            }
        }
        catch (Exception | OutOfMemoryError e)
        {
            // Any exception or out-of-memory error also ends with lastFrameTime null and a repost
            // from the finally block.
            AppLogger.logError("g", "getDrawingCacheInternal failed", e);
            lastFrameTime = null;
        }
        finally
        {
            if (!drawn)
            {
                ThreadUtils.postDelayed(captureTask, CaptureComponent.nextFrameDelay(lastFrameTime));
            }
        }
    }


    /**
     * Returns the next pooled CaptureTarget, growing the pool as needed. Returned objects still
     * hold old field values, so callers set window, view and surface every time.
     */
    public final CaptureTarget obtainWindowInfo()
    {
        while (windowInfoPool.size() <= poolIndex)
        {
            windowInfoPool.add(new CaptureTarget());
        }
        CaptureTarget windowInfo = windowInfoPool.get(poolIndex);
        poolIndex++;
        return windowInfo;
    }

    /**
     * Sends the current pixelBuffer to processFrame with the current time and the flag true,
     * without drawing any new copies; captureFrames uses it when there is nothing new to compose.
     */
    public final void flushFrame() throws IOException
    {
        StringResources core = StringResources.getInstance();
        int orientation = core.getDeviceInfo().D(core.getAppContext());
        DeviceInfoProvider.f_2 sysBarsInsets = core.getDeviceInfo().x(core.getAppContext());
        captureContext.processFrame(pixelBuffer, rowLayout, frameState, System.currentTimeMillis(),
                true, orientation, sysBarsInsets);
    }

    /**
     * Skipping is considered only while memory is low or a secure view has been shown. In that
     * case, an active mediumThrottle (checked under its own monitor) or an active fastThrottle
     * skips the capture.
     */
    public final boolean shouldSkipCapture()
    {
        if (StringResources.getInstance().isLowMemory() || StringResources.getInstance().getMidaNor().hasShownSecureView())
        {
            synchronized (mediumThrottle)
            {
                boolean skipMedium = mediumThrottle.isActive();
                if (skipMedium)
                {
                    return true;
                }
            }

            boolean skipFast = fastThrottle.isActive();
            if ( skipFast)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Composes the finished copies. It first posts the next capture, then either resends the
     * current buffer through flushFrame (when lastFrameTime is null) or draws the first frameCount
     * slots onto the canvas and passes the copied pixels with lastFrameTime to processFrame.
     */
    public static void captureFrames(WindowFrameCapturer wfc) throws IOException
    {
        PositionUpdater captureTask = wfc.screenCaptureTask;
        // Posting before composing keeps the capture loop going even if flushFrame or the drawing
        // below throws.
        ThreadUtils.postDelayed(captureTask, CaptureComponent.nextFrameDelay(wfc.lastFrameTime));

        final DeviceInfoProvider.f_2 sysBarsInsets = StringResources.getInstance().getDeviceInfo().x(StringResources.getInstance().getAppContext());
        if (wfc.lastFrameTime == null)
        {
            wfc.flushFrame();
        }
        else
        {
            int drawnViewCount = 0;
            for (int i = 0; i < wfc.frameCount; i++)
            {
                PixelCopyCallback frameSlot = wfc.frameSlots[i];
                Rect originalBounds = frameSlot.bounds;
                // Landscape slots start from insetRect, all others from contentRect.
                Rect targetRect = frameSlot.snapshot == h_2.Landscape ?
                        wfc.insetRect : wfc.contentRect;
                a_2.a(targetRect, wfc.boundsRect);

                // Slots that are not full-screen size are shifted by their scaled position and
                // sized to their scaled bounds. For example, scaleFactor 2 and bounds (0, 200,
                // 1080, 800) add 100 to the top and make the box 540x300.
                if (originalBounds != null && !matchesSizeEitherOrientation(originalBounds.width(), wfc.screenSize.getWidth(),
                        originalBounds.height(), wfc.screenSize.getHeight()))
                {
                    wfc.boundsRect.left += originalBounds.left/wfc.scaleFactor;
                    wfc.boundsRect.top += originalBounds.top/wfc.scaleFactor;
                    wfc.boundsRect.right = wfc.boundsRect.left + Math.round(originalBounds.width() / wfc.scaleFactor);
                    wfc.boundsRect.bottom = wfc.boundsRect.top + Math.round(originalBounds.height() / wfc.scaleFactor);
                }

                // Only slots whose allowRetry is still set are drawn.
                if (frameSlot.allowRetry)
                {
                    if (StringResources.getInstance().getCaptureState().i() < 1.0)
                    {
                        // The draw filter is created once and reused on later frames.
                        if (wfc.drawFilter == null)
                        {
                            wfc.drawFilter = new PaintFlagsDrawFilter(197, 0);
                        }
                        wfc.canvas.setDrawFilter(wfc.drawFilter);
                    }

                    // SurfaceView slots that reach below sysBarsInsets.b lose that strip, scaled,
                    // at the bottom. For example, bottom 2400, b 2300 and scaleFactor 2 trim 50
                    // rows from both the source and the destination.
                    if (frameSlot.dropFrames && frameSlot.bounds.bottom > sysBarsInsets.b)
                    {
                        int yOffset = (int)Math.round((frameSlot.bounds.bottom - sysBarsInsets.b)  / wfc.scaleFactor);

                        wfc.srcRect.right = frameSlot.bitmap.getWidth();
                        wfc.srcRect.bottom = frameSlot.bitmap.getHeight() - yOffset;

                        wfc.boundsRect.bottom -= yOffset;

                        wfc.canvas.drawBitmap(
                                frameSlot.bitmap,
                                wfc.srcRect,
                                wfc.boundsRect,
                                wfc.paint);
                    }
                    else if (frameSlot.surfaceSize != null &&
                            (frameSlot.surfaceSize.x != 0 || frameSlot.surfaceSize.y != 0) &&
                            frameSlot.surfaceSize.y > frameSlot.bounds.top)
                    {
                        // Computes the crop for content above the scroll parent and draws the
                        // remaining part.
                        int yOffset = (int)Math.round((frameSlot.surfaceSize.y - frameSlot.bounds.top) / wfc.scaleFactor);

                        // For example, a scroll parent at y 300, a slot top of 200 and scaleFactor
                        // 2 skip the top 50 rows of the bitmap and move the destination down by
                        // 50.
                        wfc.srcRect.top = yOffset;
                        wfc.srcRect.bottom = frameSlot.bitmap.getHeight();
                        wfc.srcRect.right = frameSlot.bitmap.getWidth();

                        wfc.boundsRect.top += yOffset;

                        wfc.canvas.drawBitmap(
                                frameSlot.bitmap,
                                wfc.srcRect,
                                wfc.boundsRect,
                                wfc.paint);
                    }
                    else
                    {
                        // Uncropped slots are drawn at full bitmap size from the top-left corner
                        // of the box.
                        wfc.canvas.drawBitmap(frameSlot.bitmap, wfc.boundsRect.left, wfc.boundsRect.top, wfc.paint);
                    }
                    drawnViewCount++;
                }
                else if (!wfc.forceDrawAll )
                {
                    // A slot that is not drawn is painted black unless forceDrawAll is set.
                    wfc.paint.setColor(Color.BLACK);
                    wfc.canvas.drawRect(wfc.boundsRect, wfc.paint );
                }

            }

            // If no slot could be drawn, the frame falls back to flushFrame.
            if (drawnViewCount == 0)
            {
                wfc.flushFrame();
                return;
            }
            else if (wfc.frameState.isStorageHealthy())
            {
                ((Buffer) wfc.pixelBuffer).rewind();
                // The buffer is rewound just before this so the copy starts at position 0; with
                // unhealthy storage the buffer is sent unchanged.
                wfc.bitmap.copyPixelsToBuffer(wfc.pixelBuffer);
            }

            StringResources core = StringResources.getInstance();
            int rotation = core.getDeviceInfo().D(core.getAppContext());
            // Unlike flushFrame, this passes lastFrameTime and the flag false.
            wfc.captureContext.processFrame(wfc.pixelBuffer, wfc.rowLayout, wfc.frameState, wfc.lastFrameTime, false, rotation, sysBarsInsets);
        }
    }
}
