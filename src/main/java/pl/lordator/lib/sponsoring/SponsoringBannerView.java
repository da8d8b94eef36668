/*
 * A View that loads one ad image through a shared AdItemLoader, sizes itself to the ad's aspect
 * ratio, draws it, and reports events to an AdViewListener. Loading starts only after initialize
 * has been called and the view is attached to a window, whichever happens last. A Timeout turns a
 * slow load into a failure. On success the loader callback stores the bitmap and item and requests
 * layout; onMeasure then scales the bitmap into bannerBitmap, which onDraw paints. Detaching
 * removes the loader listener, cancels the timeout, stops visibility tracking and recycles the
 * bitmap.
 */
package pl.lordator.lib.sponsoring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.adscore.AdvertisingCache;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;
import pl.lordator.lib.sponsoring.internal.utils.DisplayUtil;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoader;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoaderListener;
import pl.lordator.lib.sponsoring.internal.widget.BannerBitmap;
import pl.lordator.lib.sponsoring.internal.widget.BitmapRefCounter;
import pl.lordator.lib.sponsoring.internal.widget.Timeout;
import pl.lordator.lib.sponsoring.internal.widget.TimeoutListener;
import pl.lordator.lib.sponsoring.internal.widget.VisibilityTracker;

public class SponsoringBannerView extends View implements TimeoutListener {

	private static final String TAG = SponsoringBannerView.class.getSimpleName();

	/**
	 * Shared by all instances; every setTag call takes the next value.
	 */
	public static int tagIncrement = 0;
	protected AdItemLoader adItemLoader;
	private AdViewListener adViewListener;
	/**
	 * Key for this view's AdItemLoader instance and VisibilityTracker; cleanTrackingObject
	 * replaces it.
	 */
	private Object trackingObject = new Object();
	private BannerBitmap bannerBitmap = new BannerBitmap();
	/**
	 * Replaced by the loaded item on success and reset on failure, so click handling checks
	 * isFilled first.
	 */
	private AdItem bannerAdItem = new AdItem(0);
	private TrackingService trackingService;
	private VisibilityTracker visibilityTracker;
	private AdUrlBuilder adUrlBuilder;
	/**
	 * Static, so it is computed once from the first instance's display width and used by
	 * isVisible.
	 */
	private static int screenHalfWidth;
	private Timeout timeout = new Timeout();
	/**
	 * Reused buffer for getLocationOnScreen in isVisible.
	 */
	private int[] outLocation = new int[2];
	private boolean attachedToWindow;
	private boolean windowVisible;
	/**
	 * Null means nothing to show, and onMeasure then reports 0x0.
	 */
	private Bitmap loadedBitmap;

	private AdItemLoaderListener adItemLoaderListener = new AdItemLoaderListener() {
		@Override
		public void onFail(@NonNull Exception e) {
			adItemLoadFail(e);
		}

		@Override
		public void onSuccess(@NonNull AdItem item, @NonNull Bitmap bitmap) {
			adItemLoadSuccess(item, bitmap);
		}
	};

	public SponsoringBannerView(Context context) {
		super(context);
		initializeMembers();
	}

	public SponsoringBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeMembers();
	}

	public SponsoringBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initializeMembers();
	}

	public SponsoringBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initializeMembers();
	}

	/**
	 * Clears the loaded state and posts requestLayout, so the next measure pass shrinks the view
	 * to 0x0; waiting tracks are reset before the listener is told.
	 */
	private void adItemLoadFail(@NonNull Exception e) {
		timeout.cancel();
		loadedBitmap = null;
		bannerAdItem = new AdItem(0);

		post(this::onAdItemLoadFailPosted);

		trackingService.resetWaitingTracks();

		if (adViewListener != null) {
			adViewListener.onLoadFail(e);
		} else {
			Log.w(TAG, "AdViewListener not set, but loading failed");
		}
	}

	private void adItemLoadSuccess(@NonNull AdItem item, @NonNull Bitmap bitmap) {
		timeout.cancel();
		loadedBitmap = bitmap;
		bannerAdItem = item;
		requestLayout();
		trackingService.setTrackingInfo(AdItemMapper.getTrackingInfo(item));
		if (adViewListener != null) {
			adViewListener.onReadyToDisplay(item.getBrandingBackgroundColor());
		} else {
			Log.w(TAG, "AdViewListener not set, but banner is ready to display");
		}
	}

	/**
	 * The click, loader and timeout listeners are set on every attach. A load and the timeout
	 * start only when the loader is idle. The visibility tracker is created lazily and reused. The
	 * ref count is raised on every call and lowered in onDetachedFromWindow.
	 */
	private void attachBanner() {
		setOnClickListener(v -> SponsoringBannerView.this.onBannerTapped(v));
		adItemLoader.setAdItemLoaderListener(adItemLoaderListener);
		timeout.setTimeoutListener(this);
		if (!adItemLoader.isLoading()) {
			timeout.start();
			if (visibilityTracker == null) {
				visibilityTracker = new VisibilityTracker(this, trackingService, trackingObject, adUrlBuilder.getArea());
			}
			if (!visibilityTracker.isStarted()) {
				visibilityTracker.start();
			}
			loadBanner();
		}
		BitmapRefCounter.increment();
	}

	/**
	 * Runs from every constructor. The loader and tracking service are obtained with the
	 * application context.
	 */
	private void initializeMembers() {
		setWillNotDraw(false);
		Context context = getContext();
		adItemLoader = AdItemLoader.getInstance(getContext().getApplicationContext(), trackingObject);
		trackingService = TrackingService.getInstance(context.getApplicationContext());
		// Only the first instance computes this; a 1080 px wide screen gives 540.
		if (screenHalfWidth < 1) {
			screenHalfWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
		}
		setTag(trackingObject);
	}

	/**
	 * Only initialize sets adUrlBuilder, so non-null means it has run.
	 */
	private boolean isInitialized() {
		return adUrlBuilder != null;
	}

	private void onAdItemLoadFailPosted() {
		requestLayout();
	}

	private void onBannerTapped(View v) {
		notifyBannerClicked();
	}

	private void loadBanner() {
		adItemLoader.loadCachedVersion(this.getAdItemUrl());
	}

	private void notifyBannerClicked() {
		// Forwarded only when the item is filled, has a click link and a listener is set;
		// otherwise the state is logged.
		if (bannerAdItem.isFilled() && adViewListener != null && bannerAdItem.hasClick()) {
			adViewListener.onAdClick(bannerAdItem.getClick());
		} else {
			Log.e(TAG, "notifyBannerClicked bannerAdItem filled= " + bannerAdItem.isFilled() + " link= " +
					bannerAdItem.getClick());
		}
	}

	/**
	 * Moves the loader listener from the old loader to the new one only while attached, because a
	 * detached view holds no loader listener.
	 */
	public void cleanTrackingObject() {
		trackingObject = new Object();
		setTag(trackingObject);
		if (attachedToWindow) {
			adItemLoader.removeAdItemLoaderListener();
		}
		adItemLoader = AdItemLoader.getInstance(getContext().getApplicationContext(), trackingObject);
		if (attachedToWindow) {
			adItemLoader.setAdItemLoaderListener(adItemLoaderListener);
		}
	}

	public void downloadNextAdItem() {
		adItemLoader.downloadNext(this.getAdItemUrl());
	}

	/**
	 * Requires initialize to have run; adUrlBuilder is null until then.
	 */
	public String getAdItemUrl() {
		return adUrlBuilder.build();
	}

	public void initialize(@NonNull AdUrlBuilder builder) {
		adUrlBuilder = builder;

		String advertisingId = AdvertisingCache.getInstance(getContext().getApplicationContext()).get();
		// The builder gets an advertising id only when the cache holds a non-empty one.
		if (!TextUtils.isEmpty(advertisingId)) {
			builder.setAdvertisementId(advertisingId);
		}

		if (attachedToWindow) {
			attachBanner();
		}
	}

	/**
	 * Visible when the left edge x is strictly between -half and +half the screen width and the
	 * window is visible; with a half width of 540, x from -539 to 539 passes and 540 fails.
	 */
	public boolean isVisible() {
		getLocationOnScreen(outLocation);
		return outLocation[0] > -screenHalfWidth && outLocation[0] < screenHalfWidth && windowVisible;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		attachedToWindow = true;

		// Layout preview: no loading or tracking.
		if (isInEditMode()) {
			return;
		}

		// initialize may not have been called yet; in that case it attaches the banner itself
		if (isInitialized()) {
			attachBanner();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		attachedToWindow = false;
		// Mirrors attachBanner: removes the listener, lowers the ref count, frees the bitmap and
		// stops the timeout and tracking.
		adItemLoader.removeAdItemLoaderListener();
		BitmapRefCounter.decrement();
		bannerBitmap.recycle();
		timeout.cancel();
		if (visibilityTracker != null) {
			visibilityTracker.stop();
			visibilityTracker = null;
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		bannerBitmap.draw(canvas);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		if (loadedBitmap != null) {
			final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

			// The ratio comes from the item's declared size, not the bitmap. The width always
			// takes the spec size: a 320x50 item in a 1080 px spec gives ratio 6.4 and a height of
			// 168, since 168.75 is truncated.
			final float ratio = (float) bannerAdItem.getWidthInPixels() / (float) bannerAdItem.getHeightInPixels();
			final int bitmapWidth = widthSize;
			final int bitmapHeight = (int) (bitmapWidth / ratio);
			final int width = DisplayUtil.onMeasureDimension(widthSize, widthMode, bitmapWidth);
			final int height = DisplayUtil.onMeasureDimension(bitmapHeight, heightMode, heightSize);

			// The scaled bitmap is rebuilt on every measure pass with the resolved size.
			bannerBitmap.createFrom(loadedBitmap, width, height);
			setMeasuredDimension(width, height);
		} else {
			setMeasuredDimension(0, 0);
		}
	}

	@Override
	public void onWindowVisibilityChanged(final int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Feeds isVisible.
		windowVisible = visibility == VISIBLE;
	}

	public void setAdViewListener(@NonNull AdViewListener adViewListener) {
		this.adViewListener = adViewListener;
	}

	/**
	 * Ignores the given object and stores "TAG0", "TAG1" and so on, so the tracking object itself
	 * is never stored as the tag.
	 */
	@Override
	public void setTag(Object tag) {
		super.setTag("TAG" + tagIncrement++);
	}

	@Override
	public void timeout() {
		adItemLoader.cancel();
		adItemLoadFail(new Exception("Timeout loading item"));
	}

	@Override
	public String toString() {
		return "banner id: " + trackingObject.toString();
	}
}
