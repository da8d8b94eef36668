/*
 * Holds the shared drawing state for rendering app frames: a bitmap and canvas sized to the
 * capture display, a direct pixel buffer matching the bitmap's bytes, margin rectangles, throttles
 * and caches. resizeBuffers must run before anything reads bitmap, canvas, pixelBuffer or
 * rowLayout, since they stay null until then. getViewRect caches each view's on-screen bounds in a
 * weak map guarded by that map's own monitor and hooks the shared layout listener onto the view,
 * while removeViewRect drops an entry under the same lock. Theme details are cached per theme
 * instance, and static helpers test window type and excluded activity classes.
 */
package app.capture;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.Handler;
import android.util.LruCache;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalvibex.library.data.ActivityThemeInfo;
import com.jalvibex.library.util.DeviceInfoProvider;
import com.jalvibex.library.util.ObjectUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import app.storage.DiskMemoryState;
import app.storage.FrameBuffer;
import app.support.helpers.DisplaySize;
import app.tracking.TimedFlag;
import app.theme.ThemeInspector;
import app.recorder.CaptureMode;
import midanor.SyncMode;

public abstract class BaseFrameRenderer extends CaptureComponent {

    public final Handler handler;
    public final ScreenCapture settings;

    public final Paint paint = new Paint();
    /**
     * Volatile because other threads read and copy this bitmap after resizeBuffers has swapped in
     * a new one.
     */
    public volatile Bitmap bitmap;
    public Canvas canvas;
    public final Rect contentRect = new Rect();
    public final Rect insetRect = new Rect();
    public final Rect boundsRect = new Rect();
    /**
     * Direct buffer sized to the bitmap's row bytes times height, so copyPixelsToBuffer can fill
     * it in one call.
     */
    public ByteBuffer pixelBuffer;
    public FrameBuffer rowLayout;
    public PaintFlagsDrawFilter drawFilter;
    public Integer rotationDegrees;
    public final TimedFlag fastThrottle = new TimedFlag(500L, SyncMode.Both);
    public final TimedFlag mediumThrottle = new TimedFlag(100L, SyncMode.Both);
    public final TimedFlag slowThrottle = new TimedFlag(250L, SyncMode.Both);
    public volatile float scaleFactor;
    public volatile DisplaySize screenSize;
    public boolean dirty;
    /**
     * Keeps at most 10 theme entries and evicts the least recently used one when an eleventh is
     * added.
     */
    public final LruCache themeCache = new LruCache<>(10);
    public final DiskMemoryState frameState = new DiskMemoryState();
    public int lastRotation = -1;
    public Long lastFrameTime;
    public com.jalvibex.library.h_2 encoderConfig;
    public final ArrayList<Long> namedTimestamps = new ArrayList<>();
    /**
     * Weak keys let views that are no longer reachable elsewhere drop out of the cache without an
     * explicit removeViewRect call.
     */
    public final WeakHashMap viewRects = new WeakHashMap<>();
    public final ArrayList pendingViews = new ArrayList<>();
    /**
     * Scratch array reused by getViewRect; it is only written while the viewRects lock is held, so
     * concurrent calls cannot mix coordinates.
     */
    public final int[] locationBuffer = new int[2];
    public final LayoutChangeListener layoutListener = new LayoutChangeListener(this);

    public BaseFrameRenderer(@NonNull FrameHost host, Handler handler, ScreenCapture settings) {
        super(host);
        this.handler = handler;
        this.settings = settings;
    }

    public static boolean matchesSizeEitherOrientation(int width, int height, int frameWidth, int frameHeight) {
        return (width == height && frameWidth == frameHeight) || (width == frameHeight && frameWidth == height);
    }

    /**
     * Divides the larger window dimension by the capture width, e.g. a 1080x2340 window over a
     * 540-wide capture gives 2340 / 540 ≈ 4.33, and keeps the raw window size alongside.
     */
    public void updateScreenSize(CaptureMode mode) {
        DeviceInfoProvider provider = com.jalvibex.library.StringResources.getInstance().getDeviceInfo();
        Application application = com.jalvibex.library.StringResources.getInstance().getAppContext();
        DisplaySize displaySize = provider.b(application, mode);
        DeviceInfoProvider.f_2 windowSize = provider.x(application);
        scaleFactor = (float) Math.max(windowSize.a, windowSize.b) / displaySize.getWidth();
        screenSize = new DisplaySize(windowSize.a, windowSize.b);
    }

    /**
     * Linear scan with a case-insensitive key match; the first matching entry wins and null means
     * no match. A null key throws before anything is compared.
     */
    public static Long findTimestamp(ArrayList<Map.Entry<String, Long>> stamps, String key) {
        for (int i = 0; i < stamps.size(); ++i) {
            Map.Entry<String, Long> entry = stamps.get(i);
            if (key.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * On a cache miss the theme is read once and stored under the theme's instance key, so later
     * calls for the same theme instance skip the inspection.
     */
    public ActivityThemeInfo getThemeInfo(Resources.Theme theme) {
        String key = ObjectUtils.getInstanceKey(theme);
        LruCache cache = themeCache;
        ActivityThemeInfo themeInfo = (ActivityThemeInfo) cache.get(key);
        if (themeInfo == null) {
            themeInfo = ThemeInspector.readThemeInfo(theme);
            cache.put(key, themeInfo);
        }
        return themeInfo;
    }

    public void removeViewRect(View view) {
        synchronized (viewRects) {
            viewRects.remove(view);
        }
    }

    /**
     * Returns false and leaves everything untouched when the bitmap already matches the capture
     * size; otherwise it rebuilds the bitmap, canvas, margins and row layout and returns true.
     */
    public boolean resizeBuffers(CaptureMode mode) {
        DeviceInfoProvider provider = com.jalvibex.library.StringResources.getInstance().getDeviceInfo();
        Application application = com.jalvibex.library.StringResources.getInstance().getAppContext();
        DisplaySize displaySize = provider.b(application, mode);
        int verticalMargin = provider.a(application, mode);
        if (bitmap != null && bitmap.getWidth() == displaySize.getWidth()
                && bitmap.getHeight() == displaySize.getHeight()) {
            return false;
        }
        if (bitmap != null) {
            // Frees the old bitmap's pixels before replacing it; anything still holding the old
            // reference must not draw into it afterwards.
            bitmap.recycle();
        }
        bitmap = Bitmap.createBitmap(displaySize.getWidth(), displaySize.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // insetRect spans the full width and is trimmed by the margin at top and bottom, while
        // contentRect spans the full height and is trimmed at left and right. insetRect.left and
        // contentRect.top are not set here.
        insetRect.right = displaySize.getWidth();
        Rect inset = insetRect;
        inset.top = verticalMargin;
        inset.bottom = displaySize.getHeight() - verticalMargin;
        Rect content = contentRect;
        content.left = verticalMargin;
        content.right = displaySize.getWidth() - verticalMargin;
        contentRect.bottom = displaySize.getHeight();
        // Uses row bytes rather than width times 4 because rows may carry padding; e.g. a 540x1170
        // ARGB_8888 bitmap with 2160-byte rows needs 2,527,200 bytes.
        int bytes = bitmap.getRowBytes() * bitmap.getHeight();
        // The buffer is only reallocated when its capacity differs, so a resize to a new shape
        // with the same byte count reuses it.
        if (pixelBuffer == null || pixelBuffer.capacity() != bytes) {
            pixelBuffer = ByteBuffer.allocateDirect(bytes);
        }
        rowLayout = new FrameBuffer(bitmap.getRowBytes(), 4);
        return true;
    }

    /**
     * Returns the cached on-screen bounds when present; otherwise it measures the view's current
     * location and size and caches the result.
     */
    public Rect getViewRect(View view) {
        Rect rect;
        synchronized (viewRects) {
            rect = (Rect) viewRects.get(view);
            if (rect == null) {
                view.getLocationOnScreen(locationBuffer);
                rect = new Rect(locationBuffer[0], locationBuffer[1],
                        locationBuffer[0] + view.getWidth(),
                        locationBuffer[1] + view.getHeight());
                viewRects.put(view, rect);
                // Removing before adding ensures the view never holds the shared listener twice,
                // even if its entry was removed and is being measured again.
                view.removeOnLayoutChangeListener(layoutListener);
                view.addOnLayoutChangeListener(layoutListener);
            }
        }
        return rect;
    }

    public static boolean isOverlayView(View view) {
        // Casts straight to window layout params, so a view whose params are of another type
        // throws ClassCastException; true only for the base application window type.
        return ((WindowManager.LayoutParams) view.getLayoutParams()).type
                == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    public static boolean isExcludedActivity(Activity activity) {
        return com.jalvibex.library.StringResources.excludedActivityClasses.contains(activity.getClass());
    }
}
