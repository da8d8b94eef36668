/*
 * Shows one downloaded splash ad and reports its lifecycle to an AdViewListener. After initialize,
 * the view starts a download-timeout countdown and asks AdItemLoader for the ad. On success it
 * stores the item and bitmap, swaps the download countdown for a display countdown, tracks the
 * item, passes partner text and redraws. Failure or an empty campaign stops the countdown and
 * reports it. A tap on the drawn banner reports the item's click url. release stops the timers and
 * detaches the caller's listener.
 */
package pl.lordator.android.lib.apptemplate.view.ad.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.splash.ad.internal.adscore.AdvertisingCache;
import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import pl.lordator.lib.splash.ad.internal.tracking.TrackingManager;
import pl.lordator.lib.splash.ad.internal.widget.AdItemLoader;
import pl.lordator.lib.splash.ad.internal.widget.AdItemsDownloaderListener;
import pl.lordator.lib.splash.ad.internal.widget.StateTimer;
import pl.lordator.lib.splash.ad.internal.widget.StateTimerListener;

/**
 * Shows splash ads view:
 * shows image after downloaded the image from url
 * open web page url on tap
 * passes partner text to the listener
 */
public class SplashAdView extends View
{

    /**
     * Starts as a no-op listener, so callbacks made before setAdViewListener are dropped.
     */
    @NonNull
    private AdViewListener mAdViewListener;

    /**
     * Placeholder item until a download succeeds; openWebPage and printPartnerText check isFilled
     * before using it.
     */
    @NonNull
    private AdItem mAdItem;

    @NonNull
    private BannerBitmap mBannerBitmap;

    private AdItemLoader mAdItemLoader;

    @NonNull
    private TrackingManager mTrackingManager;

    @NonNull
    private StateTimer mStateTimer;

    @Nullable
    private AdUrlBuilder mAdUrlBuilder;

    // ****************************** Public ******************************

    public SplashAdView(Context context){

        super(context);
        init();
    }

    public SplashAdView(Context context, AttributeSet attrs){

        super(context, attrs);
        init();
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyle){

        super(context, attrs, defStyle);
        init();
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){

        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){

        mAdItem = new AdItem(0);
        mBannerBitmap = new BannerBitmap();
        mAdViewListener = getEmptyAdViewListener();
        mAdItemLoader = new AdItemLoader(getContext());
        mTrackingManager = new TrackingManager();
        mStateTimer = new StateTimer();
    }

    public void initialize(@NonNull final AdUrlBuilder adUrlBuilder){

        // In the layout editor no cache, listeners or network are set up, so the view only draws
        // nothing.
        if (isInEditMode()) return;

        mAdUrlBuilder = adUrlBuilder;
        final String advertisementId = AdvertisingCache.getInstance(getContext()).get();
        // The advertising id goes into the url only when the cache returned a non-empty value.
        if (!TextUtils.isEmpty(advertisementId)) {
            mAdUrlBuilder.setAdvertisementId(advertisementId);
        }

        attachTouchListener();
        attachDownloaderListener();
        attachStateListener();
        attachTracking();
        // The countdown starts before the request, so the timeout covers the whole download.
        mStateTimer.countDownDownloadData();
        startDownloadJson();
    }

    @Override
    public void onDraw(Canvas canvas){

        super.onDraw(canvas);

        // Draws nothing until onSuccess has supplied a bitmap.
        mBannerBitmap.draw(canvas);
    }

    public void release(){

        mBannerBitmap.recycle();
        mStateTimer.stopCountDownTimers();
        // Any callback that still reaches this view after release goes to a no-op listener, not
        // the caller.
        mAdViewListener = getEmptyAdViewListener();
    }

    public void setAdViewListener(@NonNull final AdViewListener adViewListener){

        mAdViewListener = adViewListener;
    }

    // ****************************** Private ******************************

    @NonNull
    private AdViewListener getEmptyAdViewListener(){

        return new AdViewListener()
        {
            @Override
            public void onAdClick(@Nullable final String url) {

            }

            @Override
            public void onDisplayCompleted() {

            }

            @Override
            public void onAdViewEmpty() {

            }

            @Override
            public void onPartnerTextUpdate(final String partnerText, final String partnerTextColor) {

            }

            @Override
            public void onAdViewDownloadFailed() {

            }
        };
    }

    private void startDownloadJson(){

        if (mAdUrlBuilder != null) {
            try {
                // If building the url throws, only a log line follows; the download countdown
                // started earlier is the only signal left.
                mAdItemLoader.download(mAdUrlBuilder.build());
            } catch (final UnsupportedEncodingException e) {
                L.e("startDownloadJson UnsupportedEncodingException");
            }
        } else {
            L.e("startDownloadJson mAdUrlBuilder == null");
        }
    }

    private void attachTouchListener(){

        // Kind 0 makes TouchDispatchListener route events back to handleTouch through
        // dispatchTouch.
        setOnTouchListener(new TouchDispatchListener(this, 0));
    }

    /**
     * Static entry that lets TouchDispatchListener reach the private handleTouch.
     */
    public static boolean dispatchTouch(final SplashAdView splashAdView, final View v, final MotionEvent event) {

       return splashAdView.handleTouch(v, event);
    }

    private void attachDownloaderListener(){

        mAdItemLoader.setAdItemsDownloaderInterface(new AdItemsDownloaderListener()
        {
            @Override
            public void onSuccess(@NonNull final AdItem adItem, @NonNull final Bitmap adBitmap) {

                // Stored first, because printPartnerText and later taps read mAdItem.
                mAdItem = adItem;
                mBannerBitmap.createFrom(adBitmap, adItem.getWidthInPixels(), adItem.getHeightInPixels());

                // The download countdown is stopped before the display countdown starts, so a late
                // downloadDataTimeout cannot follow a success.
                mStateTimer.stopCountDownLoadData();
                // The display length comes from the item's own time value.
                mStateTimer.setDisplayTimeInSeconds(mAdItem.getTime());
                mStateTimer.countDownDisplayBanner();

                mTrackingManager.track(adItem);

                printPartnerText();

                // postInvalidate can be called from any thread; the next onDraw fits the new
                // bitmap to the canvas.
                postInvalidate();
            }

            @Override
            public void onFail(@NonNull final Exception e) {

                // No display countdown is started on this path, so onDisplayCompleted does not
                // follow a failure.
                mStateTimer.stopCountDownLoadData();
                mAdViewListener.onAdViewDownloadFailed();

                L.e("onFail " + e.getMessage());
            }

            @Override
            public void onEmptyCampaign() {

                mStateTimer.stopCountDownLoadData();
                mAdViewListener.onAdViewEmpty();
            }
        });
    }

    private void attachStateListener(){

        mStateTimer.setStateTimeoutListener(new StateTimerListener()
        {
            @Override
            public void downloadDataTimeout() {

                // Only the loader is told of the timeout; the listener hears of it only through
                // the loader's own callbacks.
                mAdItemLoader.downloadTimeout();
            }

            @Override
            public void displayBannerTimeout() {

                mAdViewListener.onDisplayCompleted();
            }
        });
    }

    private boolean handleTouch(final View v, final MotionEvent event) {

        boolean isBannerPressed = false;
        // Only an ACTION_DOWN inside the drawn banner rectangle counts; returning false leaves
        // other events unconsumed.
        if (mBannerBitmap.isPressed(event)) {
            openWebPage();
            isBannerPressed = true;
        }
        return isBannerPressed;
    }

    private void openWebPage(){

        // Skips the placeholder item, so a tap before a successful download does not report a
        // click.
        if (mAdItem.isFilled()){
            mAdViewListener.onAdClick(mAdItem.getClick());
        }
    }

    private void printPartnerText() {

        if (mAdItem.isFilled()){
            mAdViewListener.onPartnerTextUpdate(mAdItem.getText(), mAdItem.getTextColor());
        }
    }


    private void attachTracking(){

        mTrackingManager.init(getContext().getApplicationContext());
    }
}
