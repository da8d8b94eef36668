/*
 * Callbacks through which AdItemLoader reports outcomes, and it posts each call on the main
 * thread. EMPTY implements all three callbacks as no-ops, for use as a default instead of null.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;

public interface AdItemsDownloaderListener {

    AdItemsDownloaderListener EMPTY = new AdItemsDownloaderListener() {
        @Override
        public void onEmptyCampaign() {
        }

        @Override
        public void onFail(@NonNull Exception e) {
        }

        @Override
        public void onSuccess(@NonNull AdItem item, @NonNull Bitmap bitmap) {
        }
    };

    void onEmptyCampaign();

    void onFail(@NonNull Exception e);

    void onSuccess(@NonNull AdItem item, @NonNull Bitmap bitmap);

}
