/*
 * Reads and writes ad strings in the private shared-preferences file "splash_lib" and returns an
 * empty string for any missing key. Ad JSON is stored per item under the AD_ITEM_JSON prefix
 * followed by the caller's key, for example "sponsoring_banner_item_jsonhash42" for key "hash42".
 * The advertisement id uses one fixed key.
 */
package pl.lordator.lib.sponsoring.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class AdPreference {

    public interface Key {
        String ADVERTISEMENT_ID = "advertisement_id";
        String AD_ITEM_JSON = "sponsoring_banner_item_json";
    }

    private final SharedPreferences preferences;

    public AdPreference(@NonNull Context context) {
        preferences = context.getSharedPreferences("splash_lib", Context.MODE_PRIVATE);
    }

    public String getAdItemString(String imageUrl) {
        return preferences.getString(Key.AD_ITEM_JSON + imageUrl, "");
    }

    public String getAdvertisementId() {
        return preferences.getString(Key.ADVERTISEMENT_ID, "");
    }

    public void setAdItemString(String imageUrl, @NonNull String jsonString) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Key.AD_ITEM_JSON + imageUrl, jsonString);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }

    public void setAdvertisementId(@NonNull String advertisementId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Key.ADVERTISEMENT_ID, advertisementId);
        editor.apply();
    }

}
