/*
 * Wraps the "splash_lib" SharedPreferences file with string getters and setters for two keys: the
 * cached ad response and an advertisement id. Getters return an empty string for a key that was
 * never written. Setters use apply, so the in-memory value changes at once while the disk write
 * happens asynchronously.
 */
package pl.lordator.lib.splash.ad.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class AdPreference {

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public AdPreference(@NonNull Context context) {
        this.preferences = context.getSharedPreferences("splash_lib", Context.MODE_PRIVATE);
    }


    public interface Key {
        String ADVERTISEMENT_ID = "advertisement_id";
        String AD_ITEM_JSON = "ad_item_json";
    }


    public String getAdItemString() {
        return preferences.getString(Key.AD_ITEM_JSON, "");
    }

    public String getAdvertisementId() {
        return preferences.getString(Key.ADVERTISEMENT_ID, "");
    }

    public void setAdItemString(@NonNull String adItemString) {
        editor = preferences.edit();
        editor.putString(Key.AD_ITEM_JSON, adItemString);
        editor.apply();
    }

    public void setAdvertisementId(@NonNull String advertisementId) {
        editor = preferences.edit();
        editor.putString(Key.ADVERTISEMENT_ID, advertisementId);
        editor.apply();
    }

}
