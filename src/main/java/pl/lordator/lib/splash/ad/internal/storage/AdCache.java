/*
 * Persists one downloaded ad for later runs. The raw response string goes to SharedPreferences
 * through AdPreference, and the image goes to a private app file under a fixed name, so the ad can
 * be shown without network. Each save replaces the previous string or file. loadAdItem parses the
 * stored string again on every call, and loadBitmap decodes the file from disk on every call.
 */
package pl.lordator.lib.splash.ad.internal.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper;

public class AdCache {

    public static final String BITMAP_NAME = "bitmap_name";
    private static final String TAG = AdCache.class.getSimpleName();
    private Context mContext;
    private AdPreference mAdPreferences;

    public AdCache(@NonNull Context context) {
        this.mContext = context;
        mAdPreferences = new AdPreference(context);
    }

    public void cleanBitmap() {
        try {
            mContext.deleteFile(BITMAP_NAME);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * Returns null when nothing was saved, because AdPreference gives an empty string for a
     * missing key; otherwise the stored text is parsed again by AdItemMapper.
     */
    public AdItem loadAdItem() {
        String data = mAdPreferences.getAdItemString();
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        AdItem adItem = AdItemMapper.adItemFromResponseString(data);
        return adItem;
    }

    /**
     * Returns null when the file is absent, which is logged at info level only, or when reading
     * fails.
     */
    public Bitmap loadBitmap() {
        Bitmap bitmap = null;
        try {
            FileInputStream fileInputStream = mContext.openFileInput(BITMAP_NAME);
            bitmap = BitmapFactory.decodeStream(fileInputStream);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            Log.i(TAG, "No bitmap in AdCache: ");
        } catch (IOException e) {
            Log.e(TAG, "Error " + e.getLocalizedMessage(), e);
        }

        return bitmap;
    }

    public void saveAdItemString(String respose) {
        mAdPreferences.setAdItemString(respose);
    }

    /**
     * Stored as lossless PNG, for which the quality argument has no effect; the file is replaced
     * on each save.
     */
    public void saveBitmap(Bitmap bitmap) {
        try {
            FileOutputStream fileOutputStream = mContext.openFileOutput(BITMAP_NAME, Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
        }
    }
}
