package app.imagedecode

import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo

/**
 * Implementations return null instead of throwing when the data cannot be decoded.
 */
interface ImageDecoder {
    /**
     * Decodes the image.
     *
     * @param encodedImage the image that should be decoded
     * @param length the length of the encoded data to decode
     * @param qualityInfo the quality of the image at the time of decode
     * @param options the options passed to the decoder
     * @return the decoded image, or null if the image couldn't be decoded
     */
    fun decode(
        encodedImage: EncodedImage,
        length: Int,
        qualityInfo: QualityInfo,
        options: ImageDecodeOptions
    ): CloseableImage?
}
