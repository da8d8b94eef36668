/*
 * Holds the URL and thread mode that a DownloadManager shares with the downloaders it creates; the
 * mode starts as ASYNC. ThreadMode has source retention, so only tooling checks the three allowed
 * values and setThreadMode accepts any int at run time.
 */
package pl.lordator.lib.splash.ad.internal.network;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloaderItem {
    public static final int SYNC = 1;
    public static final int ASYNC = 2;
    public static final int ASYNC_CALLBACK_ON_MAIN = 3;

    @NonNull
    private final String mUrl;
    @ThreadMode
    private int mThreadMode = ASYNC;

    public DownloaderItem(@NonNull String url){
        mUrl = url;
    }

    @ThreadMode
    public int getThreadMode() {
        return mThreadMode;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    public void setThreadMode(@ThreadMode int threadMode) {
        mThreadMode = threadMode;
    }

    @IntDef({SYNC, ASYNC, ASYNC_CALLBACK_ON_MAIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThreadMode {}
}
