/*
 * Downloads an image and decodes it, subsampled by a power of two so it is no larger than the
 * device screen needs. Before decoding the main response stream, createOptions opens a second
 * connection to the same URL just to read the image dimensions, because a stream can be consumed
 * only once. If the screen size is unknown, the image is decoded at full size.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDownloader extends Downloader<Bitmap> {

    private int mMaxWidth;
    private int mMaxHeight;

    public BitmapDownloader(@NonNull final DownloaderItem downloaderItem) {
        super(downloaderItem, null);
        // Screen size in pixels taken from system resources, used as the target bounds.
        mMaxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        mMaxHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private boolean canCreateOptions() {
        return mMaxHeight > 0 && mMaxWidth > 0;
    }

    @NonNull
    private BitmapFactory.Options createOptions() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In this pass only the dimensions are read and no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = openConnection().getInputStream();
            BitmapFactory.decodeStream(is, null, options);
        } finally {
            closeStream(is);
        }
        options.inSampleSize = getScaleFactor(options.outWidth, options.outHeight, mMaxWidth, mMaxHeight);
        options.inJustDecodeBounds = false;
        return options;
    }

    @VisibleForTesting
    public static int getScaleFactor(int bitmapWidth, int bitmapHeight, int requiredWidth, int requiredHeight) {
        // integer division on the dimension that is larger
        double scaleFactor = bitmapHeight > bitmapWidth
                ? (double) (bitmapHeight / requiredHeight)
                : (double) (bitmapWidth / requiredWidth);
        // Rounds the quotient up to a power of two. A 4000x3000 image on a 1080x1920 screen gives
        // 4000/1080 = 3, log2 3 ≈ 1.58, ceil 2, so 4. A quotient of 0 (image smaller than the
        // target) gives 2^-∞ = 0, which BitmapFactory treats like 1.
        return (int) Math.pow(2d, Math.ceil(Math.log(scaleFactor) / Math.log(2d)));
    }

    @Override
    @NonNull
    public Bitmap readStream(@NonNull final InputStream is) throws IOException {
        final BitmapFactory.Options options = canCreateOptions() ? createOptions() : null;
        final Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        // A decode failure becomes a BitmapDecodeException so it is reported through onFail.
        if (bitmap == null) throw new BitmapDecodeException("Cannot decode bitmap");
        return bitmap;
    }
}
