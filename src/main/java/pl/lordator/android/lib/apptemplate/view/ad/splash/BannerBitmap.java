package pl.lordator.android.lib.apptemplate.view.ad.splash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerBitmap
{

    @Nullable
    private Bitmap mBitmap;

    private int mWidth;

    private int mHeight;

    @Nullable
    private Rect mBitmapDrawRect;

    /**
     * 	Creates bitmap draw area according to {@link #createFrom(Bitmap, int, int)} and  canvas width and height.
     * 	It tries to fit image center aligned to fill all canvas: full width or full height.
     */
    private void createDrawRect(@NonNull final Bitmap b, final int cw, final int ch, final int bh, final int bw)
    {

        int w = b.getWidth();
        int h = b.getHeight();

        // Only scales down: a bitmap that already fits is drawn at the ad's declared size instead
        // of its own pixel size.
        if (h > ch || w > cw) {
            final float byw = ((float) w) / ((float) h);
            final float cyw = ((float) cw) / ((float) ch);
            // Wider aspect than the canvas fills the width, else the height; e.g. 800x400 on
            // 400x600 gives 400x200.
            if (byw > cyw) {
                w = cw;
                h = (int) ((float) w / byw);
            } else {
                w = (int) ((float) ch * byw);
                h = ch;
            }
        } else {
            w = bw;
            h = bh;
        }

        // Centred horizontally only; the rect always starts at the top edge.
        final int left = (cw - w) / 2;
        mBitmapDrawRect = new Rect(left, 0, left + w, h);
    }

    /**
     * 	Sets bitmap and its desired area on screen. the image may be scaled to fit
     *
     * 	@param bitmap	ad image
     * 	@param w		ad image width
     * 	@param h		ad image height
     */
    public void createFrom(@Nullable final Bitmap bitmap, final int w, final int h){

        // The draw rect is not reset here, so a rect computed for an earlier bitmap stays in use.
        mBitmap = bitmap;
        mWidth = w;
        mHeight = h;
    }

    public void draw(final Canvas canvas) {

        if (mBitmap != null && !mBitmap.isRecycled()){

            // Computed lazily on first draw because canvas size is only known then; until then
            // isPressed is always false.
            if (mBitmapDrawRect == null){
                createDrawRect(mBitmap, canvas.getWidth(), canvas.getHeight(), mHeight, mWidth);
            }
            canvas.drawBitmap(mBitmap, null, mBitmapDrawRect, null);
        }
    }

    /**
     * Only ACTION_DOWN inside the drawn area counts; a null event or an undrawn bitmap is never a
     * press.
     */
    public boolean isPressed(final MotionEvent motionEvent){

        return mBitmapDrawRect != null && motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN &&
            mBitmapDrawRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    /**
     * After this, draw skips the bitmap because it checks isRecycled.
     */
    public void recycle(){

        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }
}
