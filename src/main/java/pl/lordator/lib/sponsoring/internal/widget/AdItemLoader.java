/*
 * Loads a sponsored ad item and its bitmap for one key, keeping a copy in AdCache. downloadNext
 * fetches the item text through DownloadManager with delayed retries and maps it with
 * AdItemMapper. It refreshes the cache when the version changes and may then call
 * loadCachedVersion, which reads the cached item on a worker thread, downloads its bitmap if it is
 * absent, and reports to the listener on the main thread. Asynchronous results come back through
 * AdItemLoaderCallback and AdItemLoaderTask, which call the static dispatch methods to reach
 * private members. The retry counters, the cancel flag and the cached-display flag are shared
 * across these threads.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.network.Downloader;
import pl.lordator.lib.sponsoring.internal.storage.AdCache;
import pl.lordator.lib.sponsoring.internal.utils.NetworkUtils;
import pl.lordator.lib.sponsoring.internal.utils.ThreadScheduler;

public class AdItemLoader {

    private static final String TAG = AdItemLoader.class.getSimpleName();

    /**
     * Holds one loader per caller-supplied key, matched by the key's equals and hashCode; only
     * getInstance touches the map, and it only adds entries.
     */
    private static final HashMap<Object, AdItemLoader> instancesBranding = new HashMap<>();

    /**
     * Each request starts with this budget. getAndDecrement yields 3, 2, 1 and then 0, so the
     * failure that reads 0 ends the attempt, giving up to four requests in all.
     */
    private static final int RETRY_COUNT = 3;
    private static final int DELAY_AFTER_TIMEOUT_MILLIS = 1000;

    private final AdCache adCache;
    /**
     * Null means both notify methods skip delivery.
     */
    AdItemLoaderListener adItemLoaderListener;
    public final Context context;
    /**
     * True once loadFromCache has delivered an item; downloadNext snapshots it so it does not
     * reload the cache.
     */
    private boolean cachedVersionDisplayed;
    /**
     * Set by loadCachedVersion and cleared by either notify method.
     */
    private boolean loading;
    /**
     * Recreated by download for each new request, so the delayed retries of one request share one
     * budget.
     */
    private AtomicInteger downloadBitmapRetryCount;
    private AtomicInteger downloadItemRetryCount;
    /**
     * Only ever set to true; once set, it stops further retries and bitmap callbacks for this
     * instance.
     */
    private boolean cancel;

    private AdItemLoader(@NonNull Context context) {
        this.context = context;
        adCache = new AdCache(context);
    }

    public interface DownloadCallback {
        void onFail();

        void onSuccess(AdItem value);
    }

    /**
     * Resets both retry budgets, then starts the request only when NetworkUtils reports a
     * connection; when offline, the callback fails at once without retries.
     */
    private void download(@NonNull String url, DownloadCallback callback) {
        downloadItemRetryCount = new AtomicInteger(RETRY_COUNT);
        downloadBitmapRetryCount = new AtomicInteger(RETRY_COUNT);
        if (NetworkUtils.isConnected(context)) {
            downloadAsync(url, callback);
        } else {
            if (callback != null) {
                callback.onFail();
            }
        }
    }

    /**
     * Schedules a new item request on a worker thread after 1000 ms through a kind-0
     * AdItemLoaderTask, which calls downloadAsync again without resetting the retry budget.
     */
    @VisibleForTesting
    private void downloadAdItemWithDelay(@NonNull String url, DownloadCallback callback) {
        ThreadScheduler.runOnThread(
                new AdItemLoaderTask(this, url, callback, 0),
                1000
        );

        Log.w(TAG, "Schedule download retry= " + downloadItemRetryCount.get() + " for url= " + url);
    }

    private void downloadAsync(@NonNull String url, DownloadCallback callback) {
        Downloader<String> request = DownloadManager.create(url)
                .useAsyncCalls()
                .asString(context);

        // A kind-0 callback sends the string response to downloadSuccess.
        AdItemLoaderCallback successCallback = new AdItemLoaderCallback(this, url, callback, 0); // onSuccess
        Downloader<String> withSuccess = request.withSuccess(successCallback);

        // Kind 1 only serves the failure path, which AdItemLoaderCallback routes to downloadFail
        // whatever the kind.
        AdItemLoaderCallback failCallback = new AdItemLoaderCallback(this, url, callback, 1); // onFail
        Downloader<String> withFail = withSuccess.withFail(failCallback);

        withFail.call();
    }

    public interface DownloadBitmapCallback {
        void onFail();

        void onSuccess(Bitmap bitmap);
    }

    /**
     * Fetches the item's image. An empty image URL reports the failure straight to the listener,
     * and the callback is not called. Failures retry after a delay while the bitmap budget lasts,
     * and after cancel nothing happens at all.
     */
    private void downloadBitmap(AdItem item, DownloadBitmapCallback callback, String url) {
        if (TextUtils.isEmpty(item.getImage())) {
            NullPointerException error = new NullPointerException("Ad item don't have url to bitmap" + item);
            notifyFail(error);
            return;
        }

        Downloader<Bitmap> downloadManager = DownloadManager.create(item.getImage())
                .useAsyncCalls()
                .asBitmap();

        // Kind 2 routes the result to dispatchDownloadBitmapSuccess, which stores it in the cache
        // under the ad url before calling back.
        downloadManager.withSuccess(new AdItemLoaderCallback(this, url, callback, 2)) // onSuccess
                .withFail((Exception e) -> {
                    Log.e(TAG, "Download bitmap withFail ", e);
                    if (!cancel) {
                        // Uses the same scheme as the item budget: values 3 to 1 retry, and 0
                        // gives up.
                        int i = downloadBitmapRetryCount.getAndDecrement();
                        if (i > 0) {
                            downloadBitmapWithDelay(item, callback, url);
                        } else if (callback != null) {
                            callback.onFail();
                        }
                    }
                })
                .call();
    }

    /**
     * Re-runs downloadBitmap on a worker thread after 1000 ms; the budget is not reset.
     */
    private void downloadBitmapWithDelay(AdItem item, DownloadBitmapCallback callback, String url) {
        ThreadScheduler.runOnThread(
                () -> downloadBitmap(item, callback, url),
                1000
        );

        Log.w(TAG, "Download bitmap fail after timeout. Retry count=" + downloadBitmapRetryCount.get());
    }

    /**
     * Example: the first failure reads 3 and schedules a retry, and the fourth reads 0 and calls
     * onFail. A cancelled loader also ends up in the failing branch.
     */
    private void downloadFail(@NonNull String url, DownloadCallback callback, Exception e) {
        Log.e(TAG, "Download item onFail. Try retry ", e);
        int i = downloadItemRetryCount.getAndDecrement();
        if (i > 0 && !cancel) {
            downloadAdItemWithDelay(url, callback);
        } else {
            if (callback != null) {
                callback.onFail();
            }
            Log.e(TAG, "Download item onFail. Try retry ", e);
        }
    }

    /**
     * An empty item or status -1 means no campaign. The listener is told, the cached text and
     * bitmap for url are dropped, and the caller's callback is not called.
     */
    private void downloadSuccess(@NonNull String url, DownloadCallback callback, String response) {
        AdItem item = AdItemMapper.adItemFromResponseString(response);
        if (item.isEmpty() || item.getStatus() == -1) {
            notifyFail(new Exception("Ad item is empty. No campaign"));

            adCache.removeBitmap(url);
            adCache.removeAdItemString(url);
            return;
        }

        AdItem cachedItem = adCache.loadAdItem(url);
        // Example: cached version 5 and new version 6 make this false, so the new text replaces
        // the cache and the old bitmap is dropped, which makes loadFromCache fetch the new image.
        if (!isCachedAdItemActual(item, cachedItem)) {
            adCache.saveAdItemString(url, response);
            adCache.removeBitmap(url);
        }

        if (callback != null) {
            callback.onSuccess(item);
        }
    }

    /**
     * Creates the loader on the first use of key; later calls return it and ignore their context
     * argument.
     */
    public static AdItemLoader getInstance(Context context, Object key) {
        if (instancesBranding.get(key) == null) {
            AdItemLoader newLoader = new AdItemLoader(context);
            instancesBranding.put(key, newLoader);
        }
        AdItemLoader adItemLoader = instancesBranding.get(key);
        return adItemLoader;
    }

    /**
     * Runs on the main thread from a kind-1 AdItemLoaderTask and rereads the listener, so a
     * listener removed before the task runs receives nothing.
     */
    public static void dispatchListenerSuccess(AdItemLoader loader, AdItem item, Bitmap bitmap) {
        AdItemLoaderListener listener = loader.adItemLoaderListener;
        if (listener != null) {
            listener.onSuccess(item, bitmap);
        }
    }

    public static void dispatchDownloadAsyncRetry(AdItemLoader loader, String url, DownloadCallback callback) {
        loader.downloadAsync(url, callback);
    }

    public static void dispatchDownloadAsyncSuccess(AdItemLoader loader, String url, DownloadCallback callback,
            String response) {
        loader.downloadSuccess(url, callback, response);
    }

    public static void dispatchDownloadAsyncFail(AdItemLoader loader, String url, DownloadCallback callback,
            Exception e) {
        loader.downloadFail(url, callback, e);
    }

    public static void dispatchDownloadBitmapSuccess(AdItemLoader loader, String url,
            DownloadBitmapCallback callback, Bitmap bitmap) {
        // Saving under the loader's monitor makes concurrent bitmap results write the cache one at
        // a time. The save still happens after cancel; only the callback is suppressed.
        synchronized (loader) {
            loader.adCache.saveBitmap(bitmap, url);
        }
        if (callback != null && !loader.cancel) {
            callback.onSuccess(bitmap);
        }
    }

    /**
     * Runs on a worker thread from loadCachedVersion. Status -1 or 0 counts as nothing to display,
     * and a missing bitmap is downloaded before success is reported.
     */
    private void loadFromCache(@NonNull String url) {
        AdItem cachedAdItem = adCache.loadAdItem(url);
        if (cachedAdItem == null || cachedAdItem.getStatus() == -1 || cachedAdItem.getStatus() == 0) {
            notifyFail(new Exception("No cached AdItem to display"));
            cachedVersionDisplayed = false;
            return;
        }

        Bitmap bitmap = adCache.loadBitmap(url);
        if (bitmap == null) {
            DownloadBitmapCallback bitmapCallback = new DownloadBitmapCallback() {

                @Override
                public void onFail() {
                    notifyFail(new Exception("Fail loading cached adItem and download bitmap for it"));
                    cachedVersionDisplayed = false;
                    Log.w(TAG, "Fail downloading bitmap");
                }

                @Override
                public void onSuccess(Bitmap downloadedBitmap) {
                    notifySuccess(cachedAdItem, downloadedBitmap);
                    cachedVersionDisplayed = true;
                }
            };
            // On success, downloadBitmap also stores the bitmap in the cache, so a later call
            // takes the else branch.
            downloadBitmap(cachedAdItem, bitmapCallback, url);
        } else {
            notifySuccess(cachedAdItem, bitmap);
            cachedVersionDisplayed = true;
        }
    }

    /**
     * Posts to the main thread and rereads the listener there, so removing it before the task runs
     * drops the failure; loading is cleared at once, before delivery.
     */
    private void notifyFail(Exception e) {
        if (adItemLoaderListener != null) {
            Runnable task = () -> {
                AdItemLoaderListener listener = adItemLoaderListener;
                if (listener != null) {
                    listener.onFail(e);
                }
            };
            ThreadScheduler.runOnMain(task);
        }

        loading = false;
    }

    private void notifySuccess(AdItem item, Bitmap bitmap) {
        if (adItemLoaderListener != null) {
            // Kind 1 delivers the item and bitmap through dispatchListenerSuccess on the main
            // thread.
            Runnable task = new AdItemLoaderTask(
                    this,
                    item,
                    bitmap,
                    1
            );
            ThreadScheduler.runOnMain(task);
        }
        loading = false;
    }

    public void cancel() {
        cancel = true;
    }

    /**
     * Snapshots the cache state before downloading, so a download that fills an empty cache is not
     * displayed by this call. If the cache already held an item that has not been shown, it is
     * loaded once the download ends, whether it succeeded or failed.
     */
    public void downloadNext(@NonNull String url) {
        boolean hasInCache = hasInCache(url);
        boolean cachedVersionDisplayed = this.cachedVersionDisplayed;
        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void onFail() {
                if (hasInCache && !cachedVersionDisplayed) {
                    loadCachedVersion(url);
                }
                Log.w(AdItemLoader.TAG, "Fail downloading next ad item");
            }

            @Override
            public void onSuccess(AdItem item) {
                if (hasInCache && !cachedVersionDisplayed) {
                    loadCachedVersion(url);
                }
            }
        };
        download(url, callback);
    }

    /**
     * Status 0 counts as cached here, although loadFromCache refuses to display it.
     */
    public boolean hasInCache(String url) {
        AdItem cachedItem = adCache.loadAdItem(url);
        return cachedItem != null && cachedItem.getStatus() != -1;
    }

    /**
     * Returns whether the cached copy can stay: false when there is no usable cache or the
     * versions differ, true when the new item is missing or has status -1.
     */
    @VisibleForTesting
    public boolean isCachedAdItemActual(AdItem item, AdItem cachedItem) {
        if (cachedItem == null || cachedItem.getStatus() == -1) {
            return false;
        }

        if (item == null || item.getStatus() == -1) {
            return true;
        }

        if (item.getVersion() != cachedItem.getVersion()) {
            return false;
        }

        return true;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Marks loading and reads the cache on a worker thread; loading drops back to false when a
     * notify method runs.
     */
    public void loadCachedVersion(@NonNull String url) {
        loading = true;
        Runnable task = () -> loadFromCache(url);
        ThreadScheduler.runOnThread(task);
    }

    public void removeAdItemLoaderListener() {
        adItemLoaderListener = null;
    }

    public void setAdItemLoaderListener(@NonNull AdItemLoaderListener listener) {
        adItemLoaderListener = listener;
    }
}
