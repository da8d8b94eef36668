package app.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewOverlay;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.h_2;
import com.jalvibex.library.data.ActivityThemeInfo;
import com.jalvibex.library.util.ObjectUtils;
import com.jalvibex.library.util.a_2;
import com.jalvibex.library.util.gui.ViewUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import app.recorder.CaptureMode;
import app.recorder.FrameProcessor;
import app.render.BitmapCanvasHolder;
import midanor.SyncMode;
import app.storage.DiskMemoryState;
import app.storage.FrameBuffer;
import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;
import app.support.helpers.ReflectionUtils;
import app.support.helpers.ThreadUtils;
import app.tracking.TimedFlag;
import app.touch.OverlayManager;
import app.touch.ReflectionFields;

public final class ViewFrameCapturer extends BaseFrameRenderer {
	public final TimedFlag frameThrottle = new TimedFlag(250L, SyncMode.OnFalse);

	public final VideoStartTask invalidateTask;
	public final ObtainNextFrameTask nextFrameTask;
	public final ScrollChangeListener scrollChangedListener;
	public final RecorderStateListener frameAvailableListener;

	public volatile boolean videoPending;

	public final WeakHashMap<View, List<View>> viewGroups;

	public final ArrayList<View> windowViews;
	public final Rect clipRect;

	public boolean cancelled;
	public boolean hardwareDrawFailed;
	public boolean backgroundDrawFailed;

	public ViewFrameCapturer(@NonNull FrameProcessor frameHost, @NonNull Handler workerHost, @NonNull ScreenCapture settings) {
		super(frameHost, workerHost, settings);

		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		viewGroups = new WeakHashMap<>();
		windowViews = new ArrayList<>();
		clipRect = new Rect();
		hardwareDrawFailed = false;

		invalidateTask = new VideoStartTask(this);
		nextFrameTask = new ObtainNextFrameTask(this);
		scrollChangedListener = new ScrollChangeListener(this);
		frameAvailableListener = new RecorderStateListener(this);
	}

	/**
	 * Returns the position of the first full-activity window (TYPE_BASE_APPLICATION) whose
	 * activity is the given one, or -1 when none matches. Every element must carry
	 * WindowManager.LayoutParams or the cast throws.
	 */
	public static int findActivityWindowIndex(ArrayList<View> windows, Activity activity) {
		for (int i = 0; i < windows.size(); ++i) {
			View view = windows.get(i);
			WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)view.getLayoutParams();

			if (layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && ViewUtils.findActivity(view) == activity)
				return i;
		}

		return -1;
	}

	/**
	 * Draws one view into the shared bitmap. Returns true for a zero-sized view, because there is
	 * nothing to draw. Returns false when the view is not laid out, not attached or not shown, so
	 * the caller can tell that nothing was drawn.
	 */
	public final boolean updateFrameBitmap2(View view, Rect viewRect, h_2 orientation, boolean clearBackground) {
		if (view.getWidth() <= 0 || view.getHeight() <= 0) {
			return true;
		}

		if (!ViewUtils.isLaidOutSafe(view, true) || !ViewUtils.isAttachedToWindowSafe(view) || !view.isShown()) {
			return false;
		}

		a_2.a(orientation == h_2.Landscape ? insetRect : contentRect, boundsRect);

		// A null rect is allowed only when the view fills the screen in either orientation.
		// Otherwise there is no offset to place it by.
		if (viewRect == null && !matchesSizeEitherOrientation(view.getWidth(), screenSize.getWidth(), view.getHeight(), screenSize.getHeight())) {
			AppLogger.logWarning("l", "viewRect is null in updateFrameBitmap() method");
			return false;
		}

		// Fix rect if needed.
		if (viewRect != null && !matchesSizeEitherOrientation(viewRect.width(), screenSize.getWidth(), viewRect.height(), screenSize.getHeight())) {
			// The rect is in screen pixels and boundsRect is in bitmap pixels, so the values are
			// divided by scaleFactor. With scaleFactor 2, a rect at (100,40) sized 300x200 moves
			// the bounds by (50,20) and gives a 150x100 area.
			boundsRect.left += viewRect.left / scaleFactor;
			boundsRect.top += viewRect.top / scaleFactor;
			boundsRect.right = boundsRect.left + Math.round(viewRect.width() / scaleFactor);
			boundsRect.bottom = boundsRect.top + Math.round(viewRect.height() / scaleFactor);
		}

		int restoreTo = prepareCanvas(canvas, view);
		try {
			drawViewContent(view, clearBackground, canvas);
		} catch (Exception e) {
			// Hardware bitmaps cannot be drawn onto a software canvas. The draw is retried once on
			// a canvas locked from the bitmap through BitmapCanvasHolder, whose drawing is laid over
			// the bitmap, so the windows drawn beneath in this frame stay. Any other failure is
			// logged and rethrown.
			if ("Software rendering doesn't support hardware bitmaps".equals(e.getMessage())) {
				BitmapCanvasHolder canvasHolder = new BitmapCanvasHolder();
				try {
					Canvas swCanvas = canvasHolder.lockCanvas(bitmap);
					prepareCanvas(swCanvas, view);
					drawViewContent(view, clearBackground, swCanvas);
					canvasHolder.unlockCanvas();
				} finally {
					canvasHolder.release();
				}
			} else {
				AppLogger.logError("l", "view draw failed", e);
				throw e;
			}
		} finally {
			// Runs even when the draw fails, so the scale and translate from prepareCanvas never
			// carry over to the next view.
			canvas.restoreToCount(restoreTo);
		}

		return true;
	}

	/**
	 * Saves the canvas and returns the save count; the caller must pass it to restoreToCount. The
	 * scale of 1/scaleFactor and the translation, multiplied back up by scaleFactor, let views
	 * draw in their own pixel units.
	 */
	public final int prepareCanvas(@NonNull Canvas canvas, View view) {
		int restoreTo = canvas.save();
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		canvas.translate(boundsRect.left * scaleFactor, boundsRect.top * scaleFactor);

		// Below 1.0 the draw filter clears the anti-alias, dither and text smoothing flags on
		// every paint.
		if (StringResources.getInstance().getCaptureState().i() < 1.0f) {
			if (drawFilter == null) {
				drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG, 0);
			}
			canvas.setDrawFilter(drawFilter);
		}

		int drawingCacheBackgroundColor = view.getDrawingCacheBackgroundColor();
		if (drawingCacheBackgroundColor != 0) {
			int savedColor = paint.getColor();
			paint.setColor(drawingCacheBackgroundColor);
			canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), paint);
			paint.setColor(savedColor);
		}

		return restoreTo;
	}

	/**
	 * Calls the private View.drawBackground through reflection and caches the Method. A reflection
	 * failure sets backgroundDrawFailed, so later frames stop trying.
	 */
	public final void drawViewBackground(@NonNull Canvas canvas, @NonNull View targetView) {
		try {
			if (ViewReflectionCache.drawBackgroundMethod == null) {
				ViewReflectionCache.drawBackgroundMethod = ReflectionUtils.findDeclaredMethod(View.class, "drawBackground", Canvas.class);
				ViewReflectionCache.drawBackgroundMethod.setAccessible(true);
			}

			ViewReflectionCache.drawBackgroundMethod.invoke(targetView, canvas);
		} catch (Exception ex) {
			AppLogger.logError("l", "Failed to draw view background.", ex);

			if (ReflectionUtils.isReflectionException(ex))
				backgroundDrawFailed = true;
		}
	}

	@SuppressWarnings("JavaReflectionMemberAccess")
	@SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
	public final void drawViewContent(@NonNull View view, boolean clearBackground, Canvas canvas) {
		// clearBackground is true for a root that has children drawn separately. In that case only
		// the root's background is drawn here.
		if (!clearBackground) {
			// Above API 28, or after reflection has failed once, the view is drawn with the public
			// draw(). The background is drawn one extra time first, only right after the video
			// starts.
			if (Build.VERSION.SDK_INT > 28 || hardwareDrawFailed) {
				if (videoPending && !this.backgroundDrawFailed) {
					drawViewBackground(canvas, view);
					videoPending = false;
				}

				view.draw(canvas);
				return;
			}

			try {
				if (ViewReflectionCache.privateFlagsField == null) {
					ViewReflectionCache.privateFlagsField = ReflectionUtils.findDeclaredField(View.class, "mPrivateFlags");
					ViewReflectionCache.privateFlagsField.setAccessible(true);
				}

				// When flag 0x80 is set in mPrivateFlags, the view is drawn through dispatchDraw
				// plus its overlay, not through draw(). If the check itself throws, control falls
				// through to a plain draw() below.
				if (((int) ViewReflectionCache.privateFlagsField.get(view) & 0x80) == 0x80) {
					if (ViewReflectionCache.dispatchDrawMethod == null) {
						ViewReflectionCache.dispatchDrawMethod = ReflectionUtils.findDeclaredMethod(View.class, "dispatchDraw", Canvas.class);
						ViewReflectionCache.dispatchDrawMethod.setAccessible(true);
					}

					ViewReflectionCache.dispatchDrawMethod.invoke(view, canvas); // dispatchDraw(canvas) draws the children without the background

					if (ViewReflectionCache.isEmptyMethod == null) {
						ViewReflectionCache.isEmptyMethod = ReflectionUtils.findDeclaredMethod(ViewOverlay.class, "isEmpty");
						ViewReflectionCache.isEmptyMethod.setAccessible(true);
					}

					// An empty or null overlay has nothing more to draw.
					if (view.getOverlay() == null || (boolean) ViewReflectionCache.isEmptyMethod.invoke(view.getOverlay())) {
						return;
					}

					if (ViewReflectionCache.getOverlayViewMethod == null) {
						ViewReflectionCache.getOverlayViewMethod = ReflectionUtils.findDeclaredMethod(ViewOverlay.class, "getOverlayView");
						ViewReflectionCache.getOverlayViewMethod.setAccessible(true);
					}

					View contentView = (View) ViewReflectionCache.getOverlayViewMethod.invoke(view.getOverlay());
					contentView.draw(canvas);

					return;
				}
			} catch (Exception ex) {
				AppLogger.logError("l", "Failed to draw view without background.", ex);

				if (ReflectionUtils.isReflectionException(ex))
					hardwareDrawFailed = true;
			}
		} else {
			drawViewBackground(canvas, view);
			return;
		}

		if (videoPending && !this.backgroundDrawFailed) {
			drawViewBackground(canvas, view);
			videoPending = false;
		}

		view.draw(canvas);
	}

	/**
	 * Fills orderedRoots with the window roots in drawing order. Activity windows are sorted by
	 * the timestamp that findTimestamp gives; activities with no timestamp are dropped. Other
	 * windows are appended with timestamp 0. namedTimestamps runs parallel to orderedRoots, so the
	 * two lists must be inserted into together.
	 */
	public final void collectWindowViews(@NonNull List<View> windowRoots, @NonNull Activity currentActivity, @NonNull ArrayList<View> orderedRoots) {
		if (windowRoots.size() == 0)
			return;

		namedTimestamps.clear();
		pendingViews.clear();

		StringResources.getInstance().getActivityCallbacks().a(pendingViews);

		// extract the view root array to reorder it
		for (int i = 0; i < windowRoots.size(); ++i) {
			View view = windowRoots.get(i);
			if (view == null || !(view.getLayoutParams() instanceof WindowManager.LayoutParams))
				continue;

			WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)view.getLayoutParams();

			if (layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
				Activity activity = ViewUtils.findActivity(view);
				if (activity != null) {
					Long timestamp = findTimestamp(pendingViews, ObjectUtils.getInstanceKey(activity));

					if (timestamp != null) {
						int idx = 0;
						while (idx < orderedRoots.size()) {
							// Linear insertion that keeps the list sorted by timestamp. A
							// timestamp equal to an existing one goes before it.
							if (namedTimestamps.get(idx) >= timestamp) {
								break;
							}

							++idx;
						}

						orderedRoots.add(idx, view);
						namedTimestamps.add(idx, timestamp);
					}
				}
			} else {
				orderedRoots.add(view);
				namedTimestamps.add(0L);
			}
		}

		int index = findActivityWindowIndex(orderedRoots, currentActivity);

		// move the topmost matching window above the current activity window into its place
		if (index >= 0 && index < orderedRoots.size() - 1) {
			int activityIndex = -1;

			for (int i = orderedRoots.size() - 1; i >= index; --i) {
				if (isOverlayView(orderedRoots.get(i))) {
					activityIndex = i;
					break;
				}
			}

			if (activityIndex > index) {
				View temp = orderedRoots.get(index);
				orderedRoots.set(index, orderedRoots.get(activityIndex));
				orderedRoots.set(activityIndex, temp);
			}
		}

		// windows of type TYPE_APPLICATION created with the context of a parent activity
		for (int i = 0; i < orderedRoots.size(); ++i) {
			View view = orderedRoots.get(i);
			WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)view.getLayoutParams();

			if (layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION
					&& view.getContext() instanceof ContextThemeWrapper
					&& ((ContextThemeWrapper)view.getContext()).getBaseContext() instanceof Activity) {
				ContextThemeWrapper themeWrapper = (ContextThemeWrapper)view.getContext();
				Activity parentActivity = (Activity)themeWrapper.getBaseContext();
				int parentIndex = findActivityWindowIndex(orderedRoots, parentActivity);
				// Moves a child window's parent activity window ahead of it when the parent would
				// otherwise be drawn later. The swap only ever moves the parent forward.
				if (parentIndex > i) {
					View tempView = orderedRoots.get(parentIndex);

					orderedRoots.set(i, tempView);
					orderedRoots.set(parentIndex, view);
				}
			}
		}
	}

	/**
	 * Renders the windows bottom to top. Rendering stops and lastFrameTime is cleared if the
	 * capture is cancelled or the orientation changes mid-frame, so a mixed frame is not treated
	 * as done.
	 */
	public final void renderViews(@NonNull List<View> ordered, @NonNull h_2 orientation) {
		cancelled = false;
		slowThrottle.isActive();

		for (int i = 0; i < ordered.size(); i++) {
			View view = ordered.get(i);

			if (cancelled) {
				lastFrameTime = null;
				break;
			}

			if (h_2.a(StringResources.getInstance().getAppContext()) != orientation) {
				lastFrameTime = null;
				break;
			}

			View currentView = ordered.get(i);
			Rect rect = getViewRect(currentView);
			List<View> children = viewGroups.get(currentView);

			boolean childrenEmpty = CollectionUtils.isListEmpty(children);
			// Roots that have registered children draw only their background here; each child is
			// then drawn separately with its own clip rect.
			boolean result = updateFrameBitmap2(currentView, rect, orientation, !childrenEmpty);

			if (!childrenEmpty) {
				result = false;

				for (int j = 0; j < children.size(); j++) {
					View v = children.get(j);

					clipRect.set(rect);

					if (v != currentView) {
						View subview = v;
						do {
							// Adds up the child's offsets through its parents until it reaches the
							// root, which turns the child into a rect in the root's coordinates.
							// The walk stops early if it runs out of View parents.
							clipRect.top += subview.getTop();
							clipRect.left += subview.getLeft();
							if (!(subview.getParent() instanceof View)) {
								break;
							}
							subview = (View) subview.getParent();
						} while (subview != currentView);
					}

					clipRect.right = clipRect.left + v.getWidth();
					clipRect.bottom = clipRect.top + v.getHeight();

					result |= updateFrameBitmap2(v, clipRect, orientation, false);
				}

				// Child lists are used once per frame and must be registered again.
				children.clear();
			}

			// lastFrameTime is cleared only when the topmost window drew nothing.
			if (!result && i == ordered.size() - 1) {
				lastFrameTime = null;
			}
		}
	}

	/**
	 * Returns the windows to draw, bottom first, or null. A reflection failure sets dirty, and
	 * from then on only the decor view of the current activity is used. An excluded activity
	 * anywhere in the stack also gives null and then the decor-view fallback.
	 */
	public final @Nullable List<View> getViewsToDraw(@NonNull Activity currentActivity) {
		List<View> result = null;
		View decorView = null;

		if (!dirty) {
			result = new LinkedList<>();

			try {
				// root views known to the WindowManager
				Context context = Build.VERSION.SDK_INT >= 30 ? StringResources.getInstance().getWindowContext() : StringResources.getInstance().getAppContext();
				WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

				Object windowManagerGlobal = null;

				try {
					windowManagerGlobal = ReflectionFields.getGlobalField().get(wm);
				} catch (NoSuchFieldException e) {
					dirty = true;
				}

				if (windowManagerGlobal != null) {
					final List<View> windowRoots = ReflectionFields.getRootViews(windowManagerGlobal);

					if (windowRoots != null) {
						windowViews.clear();
						collectWindowViews(windowRoots, currentActivity, windowViews);

						// go backwards through the ordered roots
						for (int i = windowViews.size() - 1; i >= 0; --i) {
							View view = windowViews.get(i);
							Context viewContext = view.getContext();
							if (viewContext == null) {
								continue;
							}

							result.add(0, view);

							WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)view.getLayoutParams();
							if (layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
								Activity activity = ViewUtils.findActivity(view);

								if (isExcludedActivity(activity)) {
									result = null;
									break;
								}

								// stop at the first opaque window
								ActivityThemeInfo themeInfo = getThemeInfo(activity.getTheme());
								boolean hasSolidBackground = ViewUtils.hasSolidBackground(view, false);
								// A window counts as see-through when it is floating, or when it
								// is translucent and has no solid background.
								if (!((themeInfo.IsWindowTranslucent && !hasSolidBackground) || themeInfo.IsWindowFloating)) {
									break;
								}
							} else if (layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION
								&& viewContext instanceof ContextThemeWrapper) {
								ActivityThemeInfo themeInfo = getThemeInfo(viewContext.getTheme());
								boolean hasSolidBackground = ViewUtils.hasSolidBackground(view, false);
								if (!((themeInfo.IsWindowTranslucent && !hasSolidBackground) || themeInfo.IsWindowFloating)) {
									break;
								}
							}
						}

						windowViews.clear();
					}
				}
			} catch (Exception e) {
				AppLogger.logError("l", "getViewsToDrawFromWindowManager failed", e);
			}
		}

		if (CollectionUtils.isListEmpty(result)) {
			if (ViewUtils.canBeUsed(currentActivity) && currentActivity.getWindow() != null && !isExcludedActivity(currentActivity)) {
				decorView = currentActivity.getWindow().getDecorView();
				if (decorView != null && ViewUtils.isAttachedToWindowSafe(decorView)) {
					if (decorView.isDrawingCacheEnabled()) {
						decorView.setDrawingCacheEnabled(false); //disable drawing cache
					}
				} else {
					decorView = null;
				}
			}

			if (decorView != null)
				result = Collections.singletonList(decorView);
			else
				result = null;
		}

		return result;
	}

	public final void registerScrollListeners(List<View> views) {
		for (View view : views) {
			ViewTreeObserver treeObserver = view.getViewTreeObserver();

			// Removing the listener first keeps it from being added twice when the same roots come
			// back.
			treeObserver.removeOnScrollChangedListener(scrollChangedListener); // lets clean up first
			view.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener); // listen for future scrolling
		}
	}

	/**
	 * True when capture should skip this cycle. It is false when neither of the two core
	 * conditions holds; otherwise it is true while any throttle is still active.
	 */
	public final boolean hasPendingWork() {
		if (!StringResources.getInstance().isLowMemory() && !StringResources.getInstance().getMidaNor().hasShownSecureView()) {
			return false;
		}

		boolean mediumThrotteActive;
		synchronized (mediumThrottle) {
			mediumThrotteActive = mediumThrottle.isActive();
		}

		boolean frameThrotteActive;
		synchronized (frameThrottle) {
			frameThrotteActive = frameThrottle.isActive();
		}

		return mediumThrotteActive || fastThrottle.isActive() || frameThrotteActive;
	}

	/**
	 * In video mode this reposts itself through finally, even after an error or an early return.
	 * lastFrameTime stays null for any frame that was not rendered.
	 */
	public final void obtainNextFrame(CaptureMode captureMode) {
		if (!settings.isCapturing && captureMode == CaptureMode.Video) {
			return;
		}

		try {
			lastFrameTime = null;
			frameState.updateFrom(StringResources.getInstance());

			resizeBuffers(captureMode);

			if (!frameState.isStorageHealthy()) {
				if (bitmap == null) {
					resizeBuffers(captureMode);
				}

				lastFrameTime = System.currentTimeMillis();
				return;
			}

			Activity currentActivity = StringResources.getInstance().getActivityCallbacks().b();
			if (currentActivity == null) {
				lastFrameTime = null;
				return;
			}

			List<View> viewsToDraw = getViewsToDraw(currentActivity);
			if (!CollectionUtils.isListEmpty(viewsToDraw)) {
				if (lastRotation != -1 && lastRotation != viewsToDraw.size())
					slowThrottle.updateEnabled(true);

				lastRotation = viewsToDraw.size();
				lastFrameTime = System.currentTimeMillis();

				h_2 currentRotation = h_2.a(StringResources.getInstance().getAppContext());
				// The list hash works as a signature of the window stack. A change clears the
				// canvas and attaches the scroll listeners again.
				int hashcode = viewsToDraw.hashCode();

				boolean rotated = encoderConfig != null && currentRotation != encoderConfig;
				if (captureMode == CaptureMode.SingleFrame || rotated) {
					canvas.drawRGB(0, 0, 0);
				} else if (rotationDegrees != null && rotationDegrees != hashcode) {
					canvas.drawRGB(0, 0, 0); // view hierarchy changed
				}

				if (rotationDegrees == null || rotationDegrees != hashcode) {
					// window list changed
					registerScrollListeners(viewsToDraw);
				}

				encoderConfig = currentRotation;
				rotationDegrees = hashcode;

				if (rotated) {
					fastThrottle.updateEnabled(true);
				}

				if (hasPendingWork()) {
					// skip this render cycle
					lastFrameTime = null;
					return;
				}

				renderViews(viewsToDraw, currentRotation);
			}
		} catch (Exception | OutOfMemoryError error) {
			AppLogger.logError("l", "mObtainNextFrameRunnable failed", error);
			lastFrameTime = null;
		} finally {
			if (captureMode == CaptureMode.Video) {
				handler.post(nextFrameTask);
			}
		}
	}

	/** Draws one still frame of the screen into the frame buffer; true when one was drawn. */
	public boolean obtainSingleFrame() {
		updateScreenSize(CaptureMode.SingleFrame);
		obtainNextFrame(CaptureMode.SingleFrame);
		if (lastFrameTime == null) {
			return false;
		}
		((java.nio.Buffer) pixelBuffer).rewind();
		bitmap.copyPixelsToBuffer(pixelBuffer);
		return true;
	}

	public void startVideo() {
		videoPending = true;

		updateScreenSize(CaptureMode.Video);

		ThreadUtils.postDelayed(invalidateTask, 50L);

		OverlayManager manager =  StringResources.getInstance().getOverlayManager();
		if (manager != null) {
			manager.addListener(frameAvailableListener);
		}
	}

	public FrameBuffer getFrameMetadata() {
		return rowLayout;
	}

	public void releaseBuffers() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}

		encoderConfig = null;
		rotationDegrees = null;
	}

	public DiskMemoryState getCaptureConfig() {
		return frameState;
	}

	public ByteBuffer getFrameBuffer() {
		return pixelBuffer;
	}
}
