/*
 * Reads the consent state from SharedPreferences once, at construction: a vendor-consent flag and
 * a JSON string of consents. The string is parsed into a map only when getRingConsents is called.
 */
package pl.lordator.lib.splash.ad;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class ConsentParams {
    private static final String TAG = ConsentParams.class.getCanonicalName();
    /**
     * Tri-state: null means no vendor-consent entry was stored.
     */
    @Nullable
    private Boolean canShowPersonalizedAds = null;

    private final String consentsString;

    public ConsentParams(@NonNull SharedPreferences sharedPreferences) {
        if (sharedPreferences.contains(BuildConfig.VENDOR_CONSENT)) {
            int vendorConsent = sharedPreferences.getInt(BuildConfig.VENDOR_CONSENT, 0);
            // Any positive stored value gives true; for example 1 becomes true, while 0 or a
            // negative value becomes false.
            canShowPersonalizedAds = vendorConsent > 0;
        }

        // A missing entry yields an empty string, which getRingConsents treats as no consents.
        consentsString = sharedPreferences.getString(BuildConfig.CONSENTS, "");
    }

    @Nullable
    public Boolean canShowPersonalizedAds() {
        return canShowPersonalizedAds;
    }

    /**
     * The string is parsed anew on each call; an empty string returns an empty map at once.
     */
    public Map<String, String> getRingConsents() {
        Map<String, String> map = new HashMap<>();
        Gson gson = new Gson();

        if (TextUtils.isEmpty(consentsString)) {
            return map;
        }

        try {
            // map.getClass() is HashMap, so Gson fills a raw HashMap with whatever value types the
            // JSON holds.
            map = gson.fromJson(consentsString, map.getClass());
        } catch (JsonSyntaxException e) {
            // On malformed JSON or a cast failure the error is logged and the empty map built
            // above is returned.
            Log.e(TAG, "Fail to reade saved ring consents to verify method", e);
        } catch (ClassCastException e) {
            Log.e(TAG, "Fail to reade saved ring consents to verify method", e);
        }

        return map;
    }

    @Override
    public String toString() {
        // The output includes the raw consents string.
        return "ConsentParams{" +
                "canShowPersonalizedAds=" + canShowPersonalizedAds +
                ", consentsString='" + consentsString + '\'' +
                '}';
    }
}
