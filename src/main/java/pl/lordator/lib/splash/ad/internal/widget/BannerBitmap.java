/*
 * Holds a banner bitmap, computes the rectangle it is drawn into inside a view, draws it, and
 * checks presses against that rectangle. onLayout records the view size. createFrom computes the
 * rectangle at once when that size is known; otherwise draw computes it from the canvas size. The
 * rectangle is always top-aligned and centered horizontally.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerBitmap {
    private int mViewWidth;
    private int mViewHeight;
    @Nullable
    private Bitmap mBitmap;
    @Nullable
    private Rect mBitmapDrawRect;
    private int mWidth;
    private int mHeight;

    /**
     * A bitmap that fits the view is drawn at the given width and height; a larger one is scaled
     * down keeping its ratio. Bitmap 2000x1000 in view 1000x1000 has ratio 2 > 1, so it becomes
     * 1000x500 with left 0. Bitmap 1000x2000 has ratio 0.5, so it becomes 500x1000 with left 250,
     * giving rect 250,0,750,1000.
     */
    private void createDrawRect(@NonNull Bitmap bitmap, int viewWidth, int viewHeight, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (bitmapHeight <= viewHeight && bitmapWidth <= viewWidth) {
            bitmapWidth = width;
            bitmapHeight = height;
        } else {
            float bitmapRatio = bitmapWidth / (float) bitmapHeight;
            float viewRatio = viewWidth / (float) viewHeight;
            if (bitmapRatio > viewRatio) {
                bitmapHeight = (int) (viewWidth / bitmapRatio);
                bitmapWidth = viewWidth;
            } else {
                bitmapHeight = viewHeight;
                bitmapWidth = (int) (viewHeight * bitmapRatio);
            }
        }
        int left = (viewWidth - bitmapWidth) / 2;
        mBitmapDrawRect = new Rect(
                left,
                0,
                bitmapWidth + left,
                bitmapHeight);
    }

    public void createFrom(@Nullable Bitmap bitmap, int width, int height) {
        mBitmap = bitmap;
        mWidth = width;
        mHeight = height;
        // A null bitmap leaves the previous rectangle as it was; draw then skips drawing because
        // mBitmap is null.
        if (bitmap != null) {
            if (mViewWidth > 0 && mViewHeight > 0) {
                createDrawRect(bitmap, mViewWidth, mViewHeight, mWidth, mHeight);
            } else {
                mBitmapDrawRect = null;
            }
        }
    }

    public void draw(Canvas canvas) {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            if (mBitmapDrawRect == null) {
                createDrawRect(mBitmap, canvas.getWidth(), canvas.getHeight(), mWidth, mHeight);
            }
            canvas.drawBitmap(mBitmap, null, mBitmapDrawRect, null);
        }
    }

    /**
     * Only an ACTION_DOWN inside the drawn rectangle counts as a press. Other actions return
     * false, as does any event before a rectangle exists.
     */
    public boolean isPressed(MotionEvent event) {
        if (mBitmapDrawRect != null && event != null) {
            int eventAction = event.getAction();
            switch (eventAction) {
                case MotionEvent.ACTION_DOWN:
                    return mBitmapDrawRect.contains((int) event.getX(), (int) event.getY());
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * The size is taken only when the layout changed, and the rectangle is not rebuilt here, so a
     * new size applies from the next createFrom call.
     */
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            mViewWidth = r - l;
            mViewHeight = b - t;
        }
    }

    /**
     * After recycle, draw skips the bitmap because it checks isRecycled.
     */
    public void recycle() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }

}
