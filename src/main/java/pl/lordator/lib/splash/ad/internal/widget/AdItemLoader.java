/*
 * Fetches the splash ad description and its image, falls back to the on-disk AdCache, and reports
 * results on the main thread through the listener. download starts the request chain, or reads the
 * cache on the scheduler thread when offline. downloadAdItem reuses the cached image when the
 * cached item's version is not older; otherwise it clears the cache, stores the new response and
 * calls downloadBitmap. Before downloadTimeout is called, failed requests are retried at once with
 * no limit. After it, each of the two requests gets up to three delayed retries, which refresh the
 * cache but no longer call onSuccess.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper;
import pl.lordator.lib.splash.ad.internal.network.DownloadManager;
import pl.lordator.lib.splash.ad.internal.storage.AdCache;
import pl.lordator.lib.splash.ad.internal.utils.NetworkUtils;
import pl.lordator.lib.splash.ad.internal.utils.ThreadScheduler;

public class AdItemLoader {

    private static final String TAG = AdItemLoader.class.getSimpleName();
    /**
     * Caps the delayed retries made only after the timeout; the retries are spaced by the delay
     * below.
     */
    private static final int DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT = 3;
    private static final int DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS = 1000;
    public final Context mContext;
    private final AdCache mAdCache;
    /**
     * Only ever set to true, either by downloadTimeout() or by an empty campaign, and download
     * does not reset it. It is volatile because network callbacks read it on other threads.
     */
    private volatile boolean downloadTimeout;
    @NonNull
    private AdItemsDownloaderListener mAdItemsDownloaderInterface = AdItemsDownloaderListener.EMPTY;
    /**
     * Created afresh by each download call; they stay null until download runs.
     */
    private AtomicInteger mDownloadItemRetryCount;
    private AtomicInteger mDownloadBitmapRetryCount;

    public AdItemLoader(@NonNull Context context) {
        mContext = context;
        mAdCache = new AdCache(mContext);
    }

    private void downloadAdItem(@NonNull final String url) {
        DownloadManager.create(url)
                .useAsyncCalls()
                .asString()
                .withSuccess(new DownloadManager.DownloadSuccess<String>() {
                    @Override
                    public void onSuccess(@NonNull String response) {
                        final AdItem adItem = AdItemMapper.adItemFromResponseString(response);
                        // An empty campaign reports both onFail and onEmptyCampaign, and sets the
                        // timeout flag so later network successes no longer reach the listener.
                        if (adItem.isEmpty()) {
                            failMainThread(new Exception("Ad item is empty. No campaign"));
                            downloadTimeout = true;
                            notifyEmptyCampaignMainThread();
                            return;
                        }

                        AdItem oldAdItem = mAdCache.loadAdItem();
                        // The cached image is kept when the new item's version is not newer: with
                        // cached version 4, a downloaded 4 reuses it and a downloaded 5 replaces
                        // it.
                        if (isCachedItemActual(adItem, oldAdItem)) {
                            Bitmap bitmap = mAdCache.loadBitmap();
                            // The item string is cached but the image file may be missing, so only
                            // the image is fetched again.
                            if (bitmap == null) {
                                downloadBitmap(adItem);
                            } else if (!downloadTimeout) {
                                successMainThread(adItem, bitmap);
                            }

                        } else {
                            // The old image is deleted before the new response is stored, so the
                            // cache cannot pair the new item with the old image.
                            mAdCache.cleanBitmap();
                            mAdCache.saveAdItemString(response);
                            downloadBitmap(adItem);
                        }

                    }
                })
                .withFail(new DownloadManager.DownloadFail() {
                    @Override
                    public void onFail(Exception e) {
                        Log.e(TAG, "downloadAdItem() withFail(). Download timeout= " + downloadTimeout, e);
                        // Before the timeout the request is repeated immediately. After it,
                        // getAndDecrement allows three delayed retries: the values 3, 2 and 1
                        // pass, and 0 stops.
                        if (!downloadTimeout) {
                            downloadAdItem(url);
                        } else if (mDownloadItemRetryCount.getAndDecrement() > 0) {
                            downloadAdItemWithDelay(url);
                        }
                    }
                })
                .call();
    }

    @VisibleForTesting
    private void downloadAdItemWithDelay(@NonNull final String url) {
        ThreadScheduler.runOnThread(new Runnable() {
            @Override
            public void run() {
                downloadAdItem(url);
            }
        }, DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS);
        Log.w(TAG, "Download item fail after timeout. Retry count=" + mDownloadItemRetryCount.get());

    }

    private void downloadBitmap(final AdItem adItem) {
        // An item without an image URL is reported as a failure, and no retry is made.
        if (TextUtils.isEmpty(adItem.getImage())) {
            failMainThread(new NullPointerException("Ad item image url is empty " + adItem));
            return;
        }
        DownloadManager.create(adItem.getImage())
                .useAsyncCalls()
                .asBitmap()
                .withSuccess(new DownloadManager.DownloadSuccess<Bitmap>() {
                    @Override
                    public void onSuccess(@NonNull Bitmap bitmap) {
                        mAdCache.saveBitmap(bitmap);
                        // The image is cached in either case, so a download that finishes after
                        // the timeout still serves the next cache load.
                        if (!downloadTimeout) {
                            successMainThread(adItem, bitmap);
                        }
                    }
                })
                .withFail(new DownloadManager.DownloadFail() {
                    @Override
                    public void onFail(Exception e) {
                        Log.e(TAG, "Downlaod bitmap onFail ", e);
                        if (!downloadTimeout) {
                            downloadBitmap(adItem);
                        } else if (mDownloadBitmapRetryCount.getAndDecrement() > 0) {
                            downloadBitmapWithDelay(adItem);
                        }
                    }
                })
                .call();
    }

    private void downloadBitmapWithDelay(final AdItem adItem) {
        ThreadScheduler.runOnThread(new Runnable() {
            @Override
            public void run() {
                downloadBitmap(adItem);
            }
        }, DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS);
        Log.w(TAG, "Download bitmap fail after timeout. Retry count=" + mDownloadBitmapRetryCount.get());

    }

    private void failMainThread(final Exception e) {
        ThreadScheduler.runOnMain(new Runnable() {
            @Override
            public void run() {
                mAdItemsDownloaderInterface.onFail(e);
            }
        });
    }

    private void notifyEmptyCampaignMainThread() {
        ThreadScheduler.runOnMain(new Runnable() {
            @Override
            public void run() {
                mAdItemsDownloaderInterface.onEmptyCampaign();
            }
        });
    }

    private void successMainThread(final AdItem adItem, final Bitmap bitmap) {
        ThreadScheduler.runOnMain(new Runnable() {
            @Override
            public void run() {
                mAdItemsDownloaderInterface.onSuccess(adItem, bitmap);
            }
        });
    }

    /**
     * Resets both retry counters, then checks connectivity. When offline, the cache read runs on
     * the scheduler thread instead of the calling thread.
     */
    public void download(@NonNull final String url) {
        mDownloadItemRetryCount = new AtomicInteger(DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT);
        mDownloadBitmapRetryCount = new AtomicInteger(DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT);
        if (NetworkUtils.isConnected(mContext)) {
            downloadAdItem(url);
        } else {
            ThreadScheduler.runOnThread(new Runnable() {
                @Override
                public void run() {
                    // no connection, so try to load the item from cache
                    loadFromCache();
                }
            });
        }
    }

    /**
     * After this call, network results stop reaching onSuccess, and the cached ad is delivered
     * instead if both its parts exist; the cache is read on the calling thread.
     */
    public void downloadTimeout() {
        downloadTimeout = true;
        loadFromCache();
    }

    @VisibleForTesting
    public boolean isCachedItemActual(AdItem adItem, AdItem oldAdItem) {
        if (oldAdItem == null) {
            return false;
        }
        if (adItem == null) {
            return true;
        }
        if (adItem.getVersion() <= oldAdItem.getVersion()) {
            return true;
        }
        return false;
    }

    /**
     * Succeeds only when both the item string and the image file are cached; each missing part
     * gives its own failure message, and all results are posted to the main thread.
     */
    public void loadFromCache() {
        AdItem adItem = mAdCache.loadAdItem();
        if (adItem == null) {
            failMainThread(new Exception("Not found adItem in cache"));
            return;
        }
        Bitmap bitmap = mAdCache.loadBitmap();
        if (bitmap == null) {
            failMainThread(new Exception("Not found image bitmap in cache"));
            return;
        }
        successMainThread(adItem, bitmap);
    }

    public void setAdItemsDownloaderInterface(@NonNull AdItemsDownloaderListener adItemsDownloaderInterface) {
        mAdItemsDownloaderInterface = adItemsDownloaderInterface;
    }

}
