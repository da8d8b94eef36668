/*
 * Builds resized HTTPS image URLs for the image transform library, with sizes based on the device
 * screen width. The string overloads choose a target width as a fraction of the screen width, and
 * return GIFs and size 0 with only the scheme rewritten. The ImageData overload first shrinks
 * oversized dimensions in place, then asks an ImageUrlBuilder for either a plain resize or an auto
 * crop. It returns a GIF's stored URL unchanged.
 */
package pl.lordator.android.lib.apptemplate.internal.ocdn;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import image.transform.ImageUrlBuilder;
import image.transform.UrlEncoder;
import image.transform.ImageUrls;

import java.net.URL;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

/**
 * This class allow resize images.
 */
public class OcdnUrlProvider implements ImageUrlProvider {

    public static final long MEGA_PIXEL = 1_000_000;
    /**
     * Limit is 16,000,000 pixels; isOverLimit compares a surface against it, and sampleSizeFor
     * divides by it.
     */
    public static final long MAX_MEGA_PIXEL = 16 * MEGA_PIXEL;
    public static final String IMAGE_FLOW = "IMAGE_FLOW";
    private static final int LARGE_SIZE_FACTOR = 2;
    private static final int MEDIUM_SIZE_FACTOR = 4;
    private static final int SMALL_SIZE_FACTOR = 6;

    /**
     * Read once per instance, when the instance is constructed.
     */
    private final int screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;

    @Inject
    public OcdnUrlProvider() {
    }

    private static boolean isOverLimit(Float imageSurface) {
        return imageSurface > MAX_MEGA_PIXEL;
    }

    /**
     * Smallest power of two at or above size / 16,000,000, e.g. 48,000,000 gives ratio 3, log2
     * about 1.58, ceil 2, result 4; for sizes of 8,000,000 or less the power is a fraction and the
     * int cast yields 0, so only over-limit sizes give a usable divisor.
     */
    private static Integer sampleSizeFor(Float size) {
        return (int) Math.pow(2, Math.ceil(Math.log(size / MAX_MEGA_PIXEL) / Math.log(2)));
    }

    private static boolean isGIF(@NonNull String imageUrl) {
        String imageUrlPrepared = imageUrl.trim().toLowerCase(Locale.ROOT);
        return imageUrlPrepared.endsWith(".gif");
    }

    public static Integer computeSampleSize(Float size) {
        return sampleSizeFor(size);
    }

    public static boolean exceedsMaxPixels(Float size) {
        return isOverLimit(size);
    }

    @Override
    public String resize(@NonNull String imageUrl) {
        // Size 1 falls into the default branch of getSizeFactor, giving half the screen width.
        return resize(imageUrl, 1);
    }

    @Override
    public String resize(@NonNull String imageUrl, int size) {
        String httpsImageUrl = ensureHttps(imageUrl);
        // Size 0 skips resizing entirely; GIFs are never resized, only switched to https.
        String resizedImageUrl = size != 0 && !isGIF(httpsImageUrl) ? ImageUrls.resize(httpsImageUrl, getWidth(size)) : httpsImageUrl;
        L.flow(IMAGE_FLOW);
        return resizedImageUrl;
    }

    @Override
    public String resize(@NonNull ImageData imageData) {
        // Mutates imageData, so the width and height passed to the builder below may already be
        // reduced.
        limitImageDimensions(imageData);

        if (isGIF(Objects.requireNonNull(imageData.getUrl()))) {
            return imageData.getUrl();
        }

        // Stays empty if the builder cannot produce a transformed URL.
        String imageUrlResized = "";
        URL createdUrl = UrlEncoder.createUrl(ensureHttps(imageData.getUrl()));
        if (createdUrl != null) {
            ImageUrlBuilder builder = ImageUrls.build(createdUrl);
            // Type 0 selects the auto-crop transform to exactly width by height; any other type
            // uses a plain resize.
            ImageUrlBuilder builderResized = (imageData.getType() != 0) ? builder.resize(imageData.getImageWidth(), imageData.getImageHeight()) : builder.resizeCropAuto(imageData.getImageWidth(), imageData.getImageHeight());
            URL url = builderResized.createTransformedUrl();

            if (url != null) {
                imageUrlResized = url.toString();
            }

            L.flow(IMAGE_FLOW);

        } else {
            // When the URL cannot be parsed, falls back to the string overload, i.e. half the
            // screen width without the ImageData dimensions.
            imageUrlResized = resize(imageData.getUrl());
        }

        return imageUrlResized;
    }

    private String ensureHttps(@Nullable String imageUrl) {
        if (imageUrl == null) {
            return null;
        }

        return imageUrl.startsWith("https") ? imageUrl : imageUrl.replaceFirst("http", "https");
    }

    private float getImageProportion(@NonNull ImageData imageData) {
        // Float division, so a width of 0 yields infinity or NaN rather than an exception.
        return (float) imageData.getImageHeight() / imageData.getImageWidth();
    }

    private float getImageSurface(float proportion, int width) {
        float area = proportion * width * width;
        return area;
    }

    /**
     * Size 2 gives 4, size 3 gives 6, and every other value, including 0 and negatives, gives 2;
     * e.g. a 1080 px screen yields widths 540, 270 and 180.
     */
    private int getSizeFactor(int size) {
        switch (size) {
            default:
                return LARGE_SIZE_FACTOR;
            case 2:
                return MEDIUM_SIZE_FACTOR;
            case 3:
                return SMALL_SIZE_FACTOR;
        }
    }

    private int getWidth(int size) {
        return screenWidthPx / getSizeFactor(size);
    }

    private void limitImageDimensions(@NonNull ImageData imageData) {
        float proportion = getImageProportion(imageData);
        float surface = getImageSurface(proportion, imageData.getImageWidth());

        // Example: 8000 x 6000 gives proportion 0.75 and surface 48,000,000, which is over the
        // limit; 4000 x 3000 gives 12,000,000 and is left alone.
        if (surface > MAX_MEGA_PIXEL) {
            // The sample size is derived from the image scaled to the screen width, not from its
            // original size; the filter keeps sampleSizeFor away from non-over-limit values, and
            // anything at or under the limit yields 1.
            int sampleSize = Optional.of(getImageSurface(proportion, screenWidthPx))
                    .filter(OcdnUrlProvider::isOverLimit)
                    .map(OcdnUrlProvider::sampleSizeFor)
                    .orElse(1);

            // With a 1080 px screen and proportion 0.75, the surface is 874,800, the sample size
            // is 1, and the result is 1080 x 810.
            int dstWidth = screenWidthPx / sampleSize;

            L.flow(IMAGE_FLOW);

            imageData.setImageWidth(dstWidth);
            imageData.setImageHeight((int) (proportion * dstWidth));
        }
    }
}
