/*
 * Callback pair told when bitmaps are added or removed.
 */
package app.pool;

import android.graphics.Bitmap;

public interface BitmapTracker
{
    void add(Bitmap bitmap);

    void remove(Bitmap bitmap);
}
