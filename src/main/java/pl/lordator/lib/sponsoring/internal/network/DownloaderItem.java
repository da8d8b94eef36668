/*
 * Holds one request's URL, optional area value and thread mode, shared by the downloader that
 * performs the request and by the cookie manager that stores its cookies. equals and hashCode
 * compare all three fields, so two items for the same URL are not equal if their modes or areas
 * differ.
 */
package pl.lordator.lib.sponsoring.internal.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloaderItem {
    public static final int SYNC = 1;
    public static final int ASYNC = 2;
    public static final int ASYNC_CALLBACK_ON_MAIN = 3;
    @NonNull
    private final String mUrl;
    /**
     * Unless setThreadMode is called, requests run in the background and callbacks run on the
     * worker thread.
     */
    private int mThreadMode = ASYNC;
    @Nullable
    private String mEmsArea = null;

    public DownloaderItem(@NonNull final String url) {
        mUrl = url;
    }

    public DownloaderItem(@NonNull final String url,
                          @Nullable final String emsArea) {
        mUrl = url;
        mEmsArea = emsArea;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final DownloaderItem that = (DownloaderItem) o;

        if (mThreadMode != that.mThreadMode) return false;
        if (!mUrl.equals(that.mUrl)) return false;
        return mEmsArea != null ? mEmsArea.equals(that.mEmsArea) : that.mEmsArea == null;
    }

    @Nullable
    public String getEmsArea() {
        return mEmsArea;
    }

    public int getThreadMode() {
        return mThreadMode;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31; a null area contributes 0, which
        // matches equals treating two null areas as equal.
        int result = mThreadMode;
        result = 31 * result + mUrl.hashCode();
        result = 31 * result + (mEmsArea != null ? mEmsArea.hashCode() : 0);
        return result;
    }

    public void setEmsArea(@Nullable final String emsArea) {
        mEmsArea = emsArea;
    }

    public void setThreadMode(int threadMode) {
        mThreadMode = threadMode;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ThreadMode {
    }

}
