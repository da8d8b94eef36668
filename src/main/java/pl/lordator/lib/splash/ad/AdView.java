/*
 * Custom view that shows a downloaded banner ad on a canvas. When attached to a window, it starts
 * a download timeout and requests the ad through a loader, using the URL builder given to
 * initialize. On success it stores the item, builds the banner bitmap, starts a display countdown
 * and tracks the item. Clicks, partner text, failures and the end of display are reported to an
 * AdViewListener. On detach it frees the bitmap, stops the timers and replaces the listener with
 * an empty one.
 */
package pl.lordator.lib.splash.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import pl.lordator.lib.splash.ad.internal.adscore.AdvertisingCache;
import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import pl.lordator.lib.splash.ad.internal.tracking.TrackingManager;
import pl.lordator.lib.splash.ad.internal.widget.AdItemLoader;
import pl.lordator.lib.splash.ad.internal.widget.AdItemsDownloaderListener;
import pl.lordator.lib.splash.ad.internal.widget.BannerBitmap;
import pl.lordator.lib.splash.ad.internal.widget.StateTimer;
import pl.lordator.lib.splash.ad.internal.widget.StateTimerListener;

public class AdView extends View {

    private static final String TAG = AdView.class.getSimpleName();

    @Nullable
    private AdUrlBuilder adUrlBuilder;
    /**
     * Placeholder item until a download succeeds; click and partner-text handling check isFilled
     * before using its data.
     */
    @NonNull private AdItem adItem = new AdItem(0);
    @NonNull private BannerBitmap bannerBitmap = new BannerBitmap();
    /**
     * Never null, so every callback can be called without a null check.
     */
    @NonNull private AdViewListener adViewListener = getEmptyAdViewListener();

    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * constructor's context here.
     */
    private AdItemLoader adItemLoader = new AdItemLoader(getContext());
    @NonNull private TrackingManager trackingManager = new TrackingManager();

    @NonNull private StateTimer stateTimer = new StateTimer();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void attachDownloaderListener() {
        // Each outcome of the download stops the download timeout countdown first, so the timeout
        // cannot fire after a result has arrived.
        adItemLoader.setAdItemsDownloaderInterface(new AdItemsDownloaderListener() {

            @Override
            public void onEmptyCampaign() {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewEmpty();
                Log.e(TAG, "onEmptyCampaign()");
            }

            @Override
            public void onFail(@NonNull Exception e) {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewDownloadFailed();
                Log.e(TAG, "onFail ", e);
            }

            @Override
            public void onSuccess(@NonNull AdItem item, @NonNull Bitmap bitmap) {
                adItem = item;

                // The banner is built from the downloaded image and the pixel size that the item
                // specifies.
                bannerBitmap.createFrom(bitmap, adItem.getWidthInPixels(), adItem.getHeightInPixels());

                stateTimer.stopCountDownLoadData();
                // The display countdown uses the item's time value; when it runs out,
                // displayBannerTimeout reports onDisplayCompleted.
                stateTimer.setDisplayTimeInSeconds(adItem.getTime());
                stateTimer.countDownDisplayBanner();

                trackingManager.track(item);
                printPartnerText();

                // postInvalidate schedules onDraw and can be called off the UI thread.
                postInvalidate();
            }
        });
    }

    private void attachStateListener() {
        stateTimer.setStateTimeoutListener(new StateTimerListener() {
            @Override
            public void downloadDataTimeout() {
                adItemLoader.downloadTimeout();
            }

            @Override
            public void displayBannerTimeout() {
                adViewListener.onDisplayCompleted();
            }
        });
    }

    private void attachTouchListener() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Objects.toString(v);
                Objects.toString(event);
                // The touch is consumed only when the banner reports it pressed; otherwise false
                // lets other handlers receive it.
                if (bannerBitmap.isPressed(event)) {
                    openWebPage();
                    return true;
                }

                return false;
            }
        });
    }

    private void attachTracking() {
        trackingManager.init(getContext().getApplicationContext());
    }

    private void openWebPage() {
        // The click is forwarded only for a filled item with a non-empty click value; otherwise it
        // is only logged.
        if (adItem.isFilled() && !TextUtils.isEmpty(adItem.getClick())) {
            adViewListener.onAdClick(adItem.getClick());
        }else{
            Log.e(TAG, "onAdClick not filled or empty click" + adItem.getClick());
        }
    }

    // Listener that ignores all callbacks; used until a real one is set and after detaching.
    @NonNull
    private AdViewListener getEmptyAdViewListener() {
        return new AdViewListener() {

            @Override
            public void onAdClick(@Nullable String click) {
            }

            @Override
            public void onAdViewDownloadFailed() {
            }

            @Override
            public void onAdViewEmpty() {
            }

            @Override
            public void onDisplayCompleted() {
            }

            @Override
            public void onPartnerTextUpdate(@Nullable String text, @Nullable String textColor) {
            }
        };
    }

    private void printPartnerText() {
        if (adItem.isFilled()) {
            adViewListener.onPartnerTextUpdate(adItem.getText(), adItem.getTextColor());
        }else{
            Log.e(TAG, "onPartnerTextUpdate");
        }
    }

    /**
     * Without initialize, or on an encoding failure, nothing is downloaded and no listener call is
     * made; the download countdown started earlier still runs.
     */
    private void startDownloadJson() {
        if (adUrlBuilder != null) {
            try {
                adItemLoader.download(adUrlBuilder.build());
            }catch (UnsupportedEncodingException e){
                Log.e(TAG, "startDownloadJson adUrlBuilder wrong encoding " + e.getLocalizedMessage());
            }

        }else{
            Log.e(TAG, "startDownloadJson adUrlBuilder == null");
        }
    }

    public void initialize(@NonNull AdUrlBuilder adUrlBuilder){
        this.adUrlBuilder = adUrlBuilder;

        // A cached advertising id is added to the builder only when it is non-empty.
        String savedAdvertisingId = AdvertisingCache.getInstance(getContext().getApplicationContext()).get();

        if (!TextUtils.isEmpty(savedAdvertisingId)) {
            adUrlBuilder.setAdvertisementId(savedAdvertisingId);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In a layout editor preview, the view skips listeners, timers and network work.
        if (isInEditMode()) {
            return;
        }

        attachTouchListener();
        attachDownloaderListener();
        attachStateListener();
        attachTracking();

        // The countdown starts before the request, so the timeout covers the whole download.
        stateTimer.countDownDownloadData();
        startDownloadJson();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        bannerBitmap.recycle();
        stateTimer.stopCountDownTimers();

        // Replacing the listener means late loader or timer callbacks no longer reach the host, so
        // callers must set a listener again after reattaching.
        adViewListener = getEmptyAdViewListener();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        bannerBitmap.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Passes the view bounds to the banner bitmap for drawing and touch checks.
        bannerBitmap.onLayout(changed, left, top, right, bottom);
    }

    public void setAdViewListener(@NonNull AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

}
