/*
 * Runnable handed to ThreadScheduler by AdItemLoader: depending on its kind, it either repeats the
 * ad item download or hands a loaded item and bitmap to the listener.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public final class AdItemLoaderTask implements Runnable {
    // 0: retry the ad item download, otherwise: deliver a loaded ad item to the listener
    public final int kind;
    public final AdItemLoader loader;
    /**
     * Meaning depends on kind: for kind 0 these are the url and a DownloadCallback, otherwise an
     * AdItem and a Bitmap.
     */
    public final Object first;
    public final Object second;

    public AdItemLoaderTask(AdItemLoader loader, Object first, Object second, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String url = (String) this.first;
                AdItemLoader.DownloadCallback callback = (AdItemLoader.DownloadCallback) this.second;
                // Goes straight to downloadAsync, so the retry budget set by download carries
                // over.
                AdItemLoader.dispatchDownloadAsyncRetry(loader, url, callback);
                return;
            }
            default: {
                AdItem item = (AdItem) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                AdItemLoader.dispatchListenerSuccess(loader, item, bitmap);
                return;
            }
        }
    }
}
