/*
 * Holds a bitmap with a target width and height and draws it onto a canvas, scaled into a
 * rectangle anchored at the top-left corner. Recycling is gated on the shared BitmapRefCounter, so
 * a bitmap still counted as in use is kept.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerBitmap {

    private static final String TAG = BannerBitmap.class.getSimpleName();

    @Nullable
    private Bitmap mBitmap;

    private int mWidth;

    private int mHeight;

    private Rect mBitmapDrawRect = new Rect();

    private int mViewWidth;

    private int mViewHeight;

    /**
     * Only width and height are used: the rect spans (0,0) to (width,height), so a 200x100 size
     * draws into the top-left 200x100 pixels whatever the view size is.
     */
    private void createDrawRect(@NonNull Bitmap bitmap, int viewWidth, int viewHeight, int height, int width) {
        mBitmapDrawRect.set(0, 0, width, height);
    }

    public void createFrom(@Nullable Bitmap bitmap, int width, int height) {
        mBitmap = bitmap;
        mWidth = width;
        mHeight = height;

        if (bitmap != null) {
            createDrawRect(bitmap, mViewWidth, mViewHeight, height, width);
        }
    }

    public void draw(Canvas canvas) {
        canvas.getWidth();
        canvas.getHeight();
        // A missing or recycled bitmap draws nothing, since Canvas throws when asked to draw a
        // recycled bitmap.
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }

        createDrawRect(mBitmap, canvas.getWidth(), canvas.getHeight(), mHeight, mWidth);
        // A null source rect takes the whole bitmap and scales it to fill the destination rect.
        canvas.drawBitmap(mBitmap, null, mBitmapDrawRect, null);
    }

    @Nullable
    public Bitmap getmBitmap() {
        return mBitmap;
    }

    public int getmHeight() {
        return mHeight;
    }

    public int getmWidth() {
        return mWidth;
    }

    public void recycle() {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }

        // Recycles only while no uses are counted; otherwise the bitmap stays alive.
        if (BitmapRefCounter.getBitmapUsesCounter() == 0) {
            mBitmap.recycle();
        }
    }

    public void setmBitmap(@Nullable Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setmHeight(int height) {
        mHeight = height;
    }

    public void setmWidth(int width) {
        mWidth = width;
    }
}
