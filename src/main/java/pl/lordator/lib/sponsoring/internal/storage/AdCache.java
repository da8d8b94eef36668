/*
 * Caches ad data on the device under a key derived from the ad's image URL. The ad's JSON goes
 * into AdPreference, and the image goes into a PNG file in the app's private files directory.
 * Every public method first turns the URL into the same short key with createShortVersion, so a
 * save and a later load or remove with the same URL hit the same entry.
 */
package pl.lordator.lib.sponsoring.internal.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;

/**
 * Class responsible for storage ad
 */

public class AdCache {

    private static final String TAG = AdCache.class.getSimpleName();
    private Context context;
    private AdPreference adPreference;

    public AdCache(@NonNull Context context) {
        this.context = context;
        this.adPreference = new AdPreference(context);
    }

    /**
     * The key is "hash" plus the URL's String.hashCode, which may be negative, for example
     * "hash-1234"; URLs with equal hash codes share one entry.
     */
    private String createShortVersion(String imageUrl) {
        return "hash" + imageUrl.hashCode();
    }

    /**
     * An entry that was never saved, or that removeAdItemString cleared to an empty string, yields
     * null.
     */
    public AdItem loadAdItem(String imageUrl) {
        String json = adPreference.getAdItemString(createShortVersion(imageUrl));
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return AdItemMapper.adItemFromResponseString(json);
        }
    }

    /**
     * Returns null when no file exists for the key or when BitmapFactory cannot decode the stored
     * bytes.
     */
    public Bitmap loadBitmap(String imageUrl) {
        Bitmap bitmap = null;
        try {
            FileInputStream fileInputStream = context.openFileInput(createShortVersion(imageUrl));
            bitmap = BitmapFactory.decodeStream(fileInputStream);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            Log.i(TAG, "No bitmap in AdCache: ");
        } catch (IOException e) {
            Log.e(TAG, "Error " + e.getLocalizedMessage(), e);
        }

        return bitmap;
    }

    public void removeAdItemString(String imageUrl) {
        adPreference.setAdItemString(createShortVersion(imageUrl), "");
    }

    public void removeBitmap(String imageUrl) {
        // The path is built by hand from getFilesDir because openFileOutput in saveBitmap writes
        // its files into that same directory.
        File file = new File(context.getFilesDir().getAbsolutePath() + "/" + createShortVersion(imageUrl));
        if (file.exists()) {
            file.delete();
        }
    }

    public void saveAdItemString(String imageUrl, String json) {
        adPreference.setAdItemString(createShortVersion(imageUrl), json);
    }

    public void saveBitmap(Bitmap bitmap, String imageUrl) {
        try {
            FileOutputStream fos = context.openFileOutput(createShortVersion(imageUrl), Context.MODE_PRIVATE);
            // PNG is lossless, so the quality argument has no effect, and MODE_PRIVATE replaces
            // any earlier file for this key.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
        }
    }

}
