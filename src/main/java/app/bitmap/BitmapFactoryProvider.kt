/*
 * Builds the image pipeline's bitmap factory by taking the bitmap pool from the pool factory and
 * wrapping it, with the reference factory, in a PooledBitmapFactory.
 */
package app.bitmap

import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.core.CloseableReferenceFactory
import com.facebook.imagepipeline.memory.BitmapPool
import com.facebook.imagepipeline.memory.PoolFactory
import com.facebook.imagepipeline.platform.PlatformDecoder

public object BitmapFactoryProvider {
    @JvmStatic
    public fun buildPlatformBitmapFactory(
        poolFactory: PoolFactory,
        platformDecoder: PlatformDecoder,
        closeableReferenceFactory: CloseableReferenceFactory,
    ): PlatformBitmapFactory {
        // Bitmaps from the returned factory are drawn from this pool and handed back to it when
        // their references close.
        val bitmapPool: BitmapPool = poolFactory.getBitmapPool()
        return PooledBitmapFactory(bitmapPool, closeableReferenceFactory)
    }
}
