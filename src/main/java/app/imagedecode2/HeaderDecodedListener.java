/*
 * Configures a platform ImageDecoder once an image header has been read, using the requested size
 * and Glide decode options captured when the listener is built. The constructor pulls the format,
 * downsample strategy, hardware flag and preferred colour space out of Options. onHeaderDecoded
 * then sets the allocator, memory policy, partial-image listener, target size and colour space on
 * the decoder before any pixels are decoded.
 */
package app.imagedecode2;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

import com.bumptech.glide.load.Options;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
        public final HardwareConfigState hardwareConfigPolicy = HardwareConfigState.getInstance();

        public final int requestedWidth;
        public final int requestedHeight;
        public final boolean allowHardware;
        public final DecodeFormat decodeFormat;
        public final PreferredColorSpace colorSpace;
        public final DownsampleStrategy sizeStrategy;

        public HeaderDecodedListener(int requestedWidth, int requestedHeight, @NonNull Options options) {
            this.requestedWidth = requestedWidth;
            this.requestedHeight = requestedHeight;

            decodeFormat = options.get(Downsampler.DECODE_FORMAT);
            sizeStrategy = options.get(DownsampleStrategy.OPTION);

            // A missing ALLOW_HARDWARE_CONFIG option counts as false. The null check keeps a
            // missing value from throwing when the Boolean is unboxed.
            allowHardware = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
            colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
        }

        @Override
        public void onHeaderDecoded(
                @NonNull ImageDecoder decoder,
                @NonNull ImageDecoder.ImageInfo info,
                @NonNull ImageDecoder.Source source
        ) {
            // Hardware allocation is chosen only when the policy allows it for the requested size.
            // Otherwise the decoder is held to software memory.
            if (hardwareConfigPolicy.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowHardware,false)) {
                decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
            } else {
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            }
            // Only PREFER_RGB_565 asks for the low-RAM policy; other formats keep the decoder's
            // default policy.
            if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
            }
            decoder.setOnPartialImageListener(new NoOpPartialImageListener());
            Size size = info.getSize();
            // Integer.MIN_VALUE means no size was requested, so the source dimension is used and
            // the strategy sees a target equal to the source.
            int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
            int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

            // The strategy returns one factor for both axes, which keeps the aspect ratio. For
            // example, a 400x300 source with factor 0.5 gives 200x150 after rounding.
            float scaleFactor = sizeStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
            int resizeWidth = Math.round(scaleFactor * size.getWidth());
            int resizeHeight = Math.round(scaleFactor * size.getHeight());
            if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                int originalWidth = size.getWidth();
                int originalHeight = size.getHeight();
            }
            decoder.setTargetSize(resizeWidth, resizeHeight);
            // With no preferred colour space, the decoder's own choice stands. Display P3 is set
            // only when P3 is preferred and the source reports a wide-gamut colour space. Every
            // other case, including a source with no colour space, gets sRGB.
            if (colorSpace != null) {
                decoder.setTargetColorSpace(ColorSpace.get(colorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut() ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            }
        }
    }
