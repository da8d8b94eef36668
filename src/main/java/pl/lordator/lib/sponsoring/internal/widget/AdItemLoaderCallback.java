/*
 * Adapts DownloadManager's success and failure callbacks to AdItemLoader's static dispatch
 * methods, carrying the loader, the ad url and the caller's callback. The kind chosen at
 * construction decides how a successful result is cast and routed.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;

import pl.lordator.lib.sponsoring.internal.network.DownloadManager;

public final class AdItemLoaderCallback implements DownloadManager.DownloadSuccess, DownloadManager.DownloadFail {
    // 0: ad item response, otherwise: downloaded bitmap; failures always belong to the ad item download
    public final int kind;
    public final AdItemLoader loader;
    public final String url;
    /**
     * Held as Object and cast on use: a DownloadCallback for kind 0 and for any failure, a
     * DownloadBitmapCallback otherwise; a non-null callback of the wrong type throws
     * ClassCastException.
     */
    public final Object callback;

    public AdItemLoaderCallback(AdItemLoader loader, String url, Object callback, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFail(Exception e) {
        AdItemLoader.dispatchDownloadAsyncFail(loader, url, (AdItemLoader.DownloadCallback) callback, e);
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                AdItemLoader.dispatchDownloadAsyncSuccess(loader, url, (AdItemLoader.DownloadCallback) callback, (String) result);
                return;
            }

            default: {
                AdItemLoader.dispatchDownloadBitmapSuccess(loader, url, (AdItemLoader.DownloadBitmapCallback) callback, (Bitmap) result);
                return;
            }
        }
    }
}
