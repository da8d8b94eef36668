/*
 * Reads ad consent state from SharedPreferences once, in the constructor: whether personalized ads
 * are allowed, and a JSON string of consents. getRingConsents parses that string into a new map on
 * each call.
 */
package pl.lordator.lib.sponsoring;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class ConsentParams {
	private static final String TAG = pl.lordator.lib.sponsoring.ConsentParams.class.getName();
	/**
	 * Stays null when the preference key is absent, so callers can tell "unknown" from false.
	 */
	@Nullable
	private Boolean canShowPersonalizedAds = null;
	private final String consentsString;

	public ConsentParams(SharedPreferences preferences) {
		if (preferences.contains("EvroLio_VendorsConsent")) {
			// Any stored value above 0 means allowed; 0 or a negative value means not allowed.
			canShowPersonalizedAds = preferences.getInt("EvroLio_VendorsConsent", 0) > 0;
		}

		consentsString = preferences.getString("EvroLio_Consents", "");
	}

	@Nullable
	public Boolean canShowPersonalizedAds() {
		return canShowPersonalizedAds;
	}

	public Map<String, String> getRingConsents() {
		Map<String, String> consentsPairs = new HashMap<>();
		Gson gson = new Gson();

		// An empty or missing string gives an empty map without calling Gson.
		if (TextUtils.isEmpty(consentsString)) {
			return consentsPairs;
		}

		// If parsing throws, the error is logged and the empty map created above is returned.
		try {
			//noinspection unchecked
			consentsPairs = gson.fromJson(consentsString, consentsPairs.getClass());
		} catch (JsonSyntaxException | ClassCastException exc) {
			Log.e(TAG, "Fail to reade saved ring consents to verify method", exc);
		}
		return consentsPairs;
	}

	@Override
	public String toString() {
		return "ConsentParams{" + "canShowPersonalizedAds=" + canShowPersonalizedAds + ", consentsString='" +
				consentsString + '\'' + '}';
	}
}
