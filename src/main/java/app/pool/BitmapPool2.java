/*
 * Contract for getting bitmaps by size and config, handing them back, and trimming or clearing
 * memory.
 */
package app.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool2
{
    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);

    void clearMemory();
}
