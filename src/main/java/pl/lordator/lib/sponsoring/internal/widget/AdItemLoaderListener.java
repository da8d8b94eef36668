/*
 * Receives the outcome of an AdItemLoader request on the main thread: the item with its bitmap, or
 * the error that ended the request.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public interface AdItemLoaderListener {
    /**
     * A no-op instance, usable where a non-null listener is required but the results are ignored.
     */
    AdItemLoaderListener EMPTY = new AdItemLoaderListener() {
        @Override
        public void onFail(@NonNull Exception error) {
        }

        @Override
        public void onSuccess(@NonNull AdItem item, @NonNull Bitmap bitmap) {
        }
    };

    void onFail(@NonNull Exception error);

    void onSuccess(@NonNull AdItem item, @NonNull Bitmap bitmap);
}
