/*
 * Holds bitmaps in an LRU cache keyed by Long and recycles each bitmap that leaves it.
 */
package app.capture;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache<Long, Bitmap> {
    public BitmapCache(int size) {
        super(size);
    }

    @Override
    public void entryRemoved(boolean evicted, Long key, Bitmap oldValue, Bitmap newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        // Putting the same bitmap back under its key must not recycle it.
        if (oldValue != newValue) {
            oldValue.recycle();
        }
    }
}
