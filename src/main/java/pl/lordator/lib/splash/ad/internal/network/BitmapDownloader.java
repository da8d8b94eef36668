/*
 * Downloads an image and decodes it scaled down toward the screen size. When both screen bounds
 * are positive, readStream first calls createOptions, which opens a second connection to the same
 * URL to read only the image size. It then decodes the stream that call() opened, using the
 * resulting sample size; otherwise it decodes at full size. A null decode becomes
 * BitmapDecodeException, an IOException, so call() reports it through the fail callback.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDownloader extends Downloader<Bitmap> {
    /**
     * The bounds are the system display size, read when the downloader is created.
     */
    private int mMaxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    private int mMaxHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public BitmapDownloader(@NonNull DownloaderItem item) {
        super(item);
    }
    @Override
    @NonNull
    public Bitmap readStream(@NonNull InputStream inputStream) throws IOException {
        Bitmap bitmap;
        if(canCreateOptions()) {
            BitmapFactory.Options options = createOptions();
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } else {
            bitmap = BitmapFactory.decodeStream(inputStream, null, null);
        }
        if(bitmap == null) throw new BitmapDecodeException("Cannot decode bitmap");
        else return bitmap;
    }

    private boolean canCreateOptions(){
        return mMaxHeight > 0
                && mMaxWidth > 0;
    }

    @NonNull
    private BitmapFactory.Options createOptions() throws IOException {
        InputStream inputStream = openStream();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        Downloader.closeStream(inputStream);
        options.inSampleSize = getScaleFactor(options.outWidth, options.outHeight, mMaxWidth, mMaxHeight);
        options.inJustDecodeBounds = false;
        return options;
    }

    // Power-of-two sample size from the integer ratio of the larger side to its bound
    @VisibleForTesting
    public static int getScaleFactor(int lOutWidth, int lOutHeight, int lMaxWidth, int lMaxHeight) {
        // Example: a 4000 by 1000 image with a 1080 width bound gives 4000/1080 = 3, log2 3 ≈
        // 1.58, ceiling 2, result 4, while a ratio of 2 gives 2. The width ratio is used whenever
        // the height is not greater than the width. An image within its bound gives ratio 0 and a
        // result of 0, which BitmapFactory treats like 1.
        double vWidthScaleFactor = lOutWidth / lMaxWidth;
        double vHeightScaleFactor = lOutHeight / lMaxHeight;
        double vMaxScaleFactor = lOutHeight > lOutWidth ? vHeightScaleFactor : vWidthScaleFactor;
        int vReturn = (int)Math.pow(2.0D, Math.ceil(Math.log(vMaxScaleFactor) / Math.log(2.0D)));
        return vReturn;
    }
}
