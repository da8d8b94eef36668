/*
 * Pool in name only: each get allocates a new bitmap and each put recycles the one given, so
 * nothing is reused.
 */
package app.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class SimpleBitmapPool implements BitmapPool2
{

    @Override
    public void clearMemory()
    {

    }

    @Override
    @NonNull
    public Bitmap get(int width, int height, Bitmap.Config config)
    {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    @NonNull
    public Bitmap getDirty(int width, int height, Bitmap.Config config)
    {
        return get(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap)
    {
        // The bitmap is unusable after this, so callers must not touch it once put.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int level)
    {

    }
}
