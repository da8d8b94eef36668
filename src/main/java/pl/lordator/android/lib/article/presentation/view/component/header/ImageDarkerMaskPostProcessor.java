/*
 * Tints image pixels with a color read from resources while keeping each pixel's transparency. It
 * runs inside Fresco's postprocessing pipeline. The base class fills the destination bitmap, then
 * the source is redrawn over it through a color filter.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

import pl.lordator.android.lib.article.R;

/**
 * Post-processor that draws a color mask over the image. Its cache key depends only on the mask color,
 * so Fresco can reuse the processed result across instances with the same mask.
 */
public class ImageDarkerMaskPostProcessor extends BasePostprocessor {

    private static final String COLOR_NAME = "color=";

    private int colorMask;

    public ImageDarkerMaskPostProcessor(@NonNull final Context context) {
        // The mask is read once from resources; it is not changed after construction.
        colorMask = ContextCompat.getColor(context, R.color.article_image_mask);
    }

    @Override
    public String getName() {
        // Uses the simple class name, so every instance reports the same name whatever its mask
        // color.
        return getClass().getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey(COLOR_NAME + colorMask);
    }

    @Override
    public void process(final Bitmap destBitmap, final Bitmap sourceBitmap) {
        // Runs the base copy first so destBitmap holds the source pixels before the tint is drawn
        // over them.
        super.process(destBitmap, sourceBitmap);
        // A mask of 0 is fully transparent, so drawing it could not change any pixel and the extra
        // pass is skipped.
        if (colorMask != 0) { drawMask(destBitmap, sourceBitmap); }
    }

    private void drawMask(final Bitmap destBitmap, final Bitmap sourceBitmap) {
        final Canvas canvas = new Canvas(destBitmap);
        final Paint destBitmapPaint = new Paint();
        destBitmapPaint.setAntiAlias(true);
        // SRC_ATOP blends the mask color over each source pixel but keeps the source alpha, so
        // transparent areas stay transparent and a translucent mask only darkens visible pixels.
        destBitmapPaint.setColorFilter(new PorterDuffColorFilter(colorMask, PorterDuff.Mode.SRC_ATOP));

        // Drawn at the origin with the same size as the destination, so the tinted copy covers the
        // earlier copy exactly.
        canvas.drawBitmap(sourceBitmap, 0, 0, destBitmapPaint);
    }
}
