/*
 * Fluent entry point for downloads. create wraps the URL in one DownloaderItem, the three use…
 * methods set its thread mode, and asBitmap, asStatusCode and asString each return a new
 * downloader that shares that item, as in
 * create(url).useSyncCalls().asString().withSuccess(cb).call(). Because the item is shared and a
 * downloader reads the mode only when call() runs, a mode set after as… still applies.
 */
package pl.lordator.lib.splash.ad.internal.network;

import androidx.annotation.NonNull;

public class DownloadManager {
        @NonNull
    private final DownloaderItem mDownloaderItem;

    private DownloadManager(@NonNull String url){
        mDownloaderItem = new DownloaderItem(url);
    }

    public static DownloadManager create(@NonNull String url){
        return new DownloadManager(url);
    }

    public BitmapDownloader asBitmap(){
        return new BitmapDownloader(mDownloaderItem);
    }

    public StatusCodeDownloader asStatusCode(){
        return new StatusCodeDownloader(mDownloaderItem);
    }

    public StringDownloader asString(){
        return new StringDownloader(mDownloaderItem);
    }

    public DownloadManager useAsyncCalls(){
        mDownloaderItem.setThreadMode(DownloaderItem.ASYNC);
        return this;
    }

    public DownloadManager useAsyncCallsWithCallbackOnMainThred(){
        mDownloaderItem.setThreadMode(DownloaderItem.ASYNC_CALLBACK_ON_MAIN);
        return this;
    }

    public DownloadManager useSyncCalls(){
        mDownloaderItem.setThreadMode(DownloaderItem.SYNC);
        return this;
    }

    public interface DownloadFail {
        void onFail(Exception e);
    }

    public interface DownloadSuccess<T> {
        void onSuccess(@NonNull T result);
    }
}
