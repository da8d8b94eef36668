/*
 * Creates bitmaps by reusing pooled ones instead of allocating new ones. Each request fetches a
 * pooled bitmap by byte size, reshapes it to the requested dimensions and returns a reference that
 * gives it back to the same pool.
 */
package app.bitmap

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.core.CloseableReferenceFactory
import com.facebook.imagepipeline.memory.BitmapPool
import com.facebook.imageutils.BitmapUtil
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
public class PooledBitmapFactory(
    private val bitmapPool: BitmapPool,
    private val closeableReferenceFactory: CloseableReferenceFactory,
) : PlatformBitmapFactory() {
    public override fun createBitmapInternal(
        width: Int,
        height: Int,
        bitmapConfig: Bitmap.Config,
    ): CloseableReference<Bitmap> {
        // For example, 100 by 50 in ARGB_8888 at 4 bytes per pixel needs 20000 bytes.
        val sizeInByteForBitmap = BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig)
        val bitmap = bitmapPool.get(sizeInByteForBitmap)
        // The pooled bitmap must be large enough to be reconfigured to the requested size
        check(bitmap.allocationByteCount >= BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig) * (width * height))
        // The pool matches by byte size only, so the bitmap's old dimensions and config are
        // replaced here without a new allocation.
        bitmap.reconfigure(width, height, bitmapConfig)
        // Closing this reference releases the bitmap back to bitmapPool.
        return closeableReferenceFactory.create(bitmap, bitmapPool)
    }
}
