/*
 * Base for single-URL downloads over an HttpURLConnection wrapped with Firebase Performance
 * instrumentation. call() chooses a thread through startOnThread, opens the stream, hands it to
 * the subclass's readStream and passes the result or any IOException to the success or fail
 * callback. callbackOnThread routes that callback by the same thread mode. The stream is closed in
 * finally whether reading succeeds or not, and a callback left null makes its outcome silent.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.lordator.lib.splash.ad.internal.utils.ThreadScheduler;

abstract public class Downloader<T> {
    private final static String TAG = "Downloader";
    @NonNull
    private final DownloaderItem mDownloaderItem;
    @Nullable
    private DownloadManager.DownloadSuccess<T> mSuccessCallback;
    @Nullable
    private DownloadManager.DownloadFail mFailCallback;

    public Downloader(@NonNull DownloaderItem downloaderItem){
        mDownloaderItem = downloaderItem;
    }

    /**
     * IOExceptions from close are only logged and not rethrown.
     */
    public static void closeStream(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e(TAG, "closeStream " + e.getLocalizedMessage(), e);
            }
        }
    }

    public void call() {
        startOnThread((new Runnable() {
            InputStream is = null;
            public void run() {
                try {
                    is = openStream();
                    // Only IOException, including BitmapDecodeException, reaches the fail
                    // callback; other exceptions from readStream or from a callback are not caught
                    // here.
                    onSuccess(readStream(is));
                } catch (IOException e) {
                    Log.e(TAG, "call " + e.getLocalizedMessage(), e);
                    onFail(e);
                } finally {
                    closeStream(is);
                }
            }
        }));
    }

    /**
     * SYNC and ASYNC run the callback on the current thread, which for ASYNC is the worker thread;
     * ASYNC_CALLBACK_ON_MAIN posts it through ThreadScheduler.runOnMain. Any other mode value runs
     * nothing.
     */
    public void callbackOnThread(Runnable runnable) {
        int threadMode = mDownloaderItem.getThreadMode();
        switch (threadMode){
            case DownloaderItem.SYNC:
            case DownloaderItem.ASYNC:
                runnable.run();
                break;
            case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
                ThreadScheduler.runOnMain(runnable);
                break;
        }
    }

    public void onFail(@NonNull final Exception e) {
        if (mFailCallback != null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mFailCallback.onFail(e);
                }
            });
        }
    }

    public void onSuccess(@NonNull final T result) {
        if (mSuccessCallback != null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mSuccessCallback.onSuccess(result);
                }
            });
        }
    }

    /**
     * Each call opens a new connection, so every openStream is a separate request.
     */
    public HttpURLConnection openConnection() throws IOException {
        return (HttpURLConnection) FirebasePerfUrlConnection
                .instrument((new URL(mDownloaderItem.getUrl()).openConnection()));
    }

    @NonNull
    public InputStream openStream() throws IOException {
        return openConnection().getInputStream();
    }

    @NonNull
    public abstract T readStream(@NonNull InputStream inputStream) throws IOException;

    /**
     * SYNC runs the work on the caller's thread, and both async modes hand it to
     * ThreadScheduler.runOnThread; an unknown mode value skips the work.
     */
    public void startOnThread(Runnable runnable) {
        int threadMode = mDownloaderItem.getThreadMode();
        switch (threadMode) {
            case DownloaderItem.SYNC:
                runnable.run();
                break;
            case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
            case DownloaderItem.ASYNC:
                ThreadScheduler.runOnThread(runnable);
                break;
        }
    }

    public Downloader withFail(@Nullable DownloadManager.DownloadFail failCallback) {
        mFailCallback = failCallback;
        return this;
    }

    public Downloader withSuccess(@Nullable DownloadManager.DownloadSuccess<T> successCallback) {
        mSuccessCallback = successCallback;
        return this;
    }
}
