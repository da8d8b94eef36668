/*
 * Tracker that ignores every add and remove call.
 */
package app.pool;

import android.graphics.Bitmap;

public final class NoOpBitmapTracker implements BitmapTracker
{
    @Override
    public void add(Bitmap bitmap)
    {

    }

    @Override
    public void remove(Bitmap bitmap)
    {

    }
}
