package com.evrolio.audioplayer.internal.utils

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs the bitmap by scaling it down by [radius] and back up with filtering (for systems without
 * RenderEffect blur).
 */
class BlurTransformation(private val radius: Int) : Transformation {
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val small = Bitmap.createScaledBitmap(
            input, (input.width / radius).coerceAtLeast(1), (input.height / radius).coerceAtLeast(1), true
        )
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}
