/*
 * Decides which parser applies to one ad JSON object by comparing its "type" string, ignoring
 * case. A tpl ad must also carry a "data" key.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class AdItemJsonValidator {

  public static final String TAG = AdItemJsonValidator.class.getSimpleName();

  public static boolean hasEqualString(@NonNull JSONObject jsonObject, @NonNull String key,
      @NonNull String equalTo) {
    if (!hasObject(jsonObject, key)) {
      return false;
    }
    String s = null;
    try {
      s = jsonObject.getString(key);
    } catch (JSONException e) {
      Log.e(TAG, "Wrong value " + e);
    }
    // A failed getString leaves s null, and equalsIgnoreCase(null) is false, so an unreadable
    // value counts as no match. A value of "STD" matches "std".
    return equalTo.equalsIgnoreCase(s);
  }

  public static boolean hasObject(@NonNull JSONObject jsonObject, @NonNull String key) {
    // The explicit null check makes a null object return false instead of throwing, even though
    // the parameter is marked @NonNull.
    return jsonObject != null && jsonObject.has(key);
  }

  public static boolean isEmpty(@NonNull JSONObject jsonObject) {
    return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE,
        AdItemMapper.JSON_KEYS.TYPE_EMPTY);
  }

  public static boolean isValidStdType(@NonNull JSONObject jsonObject) {
    return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE,
        AdItemMapper.JSON_KEYS.TYPE_STD);
  }

  public static boolean isValidTplType(@NonNull JSONObject jsonObject) {
    return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE,
        AdItemMapper.JSON_KEYS.TYPE_TPL) && hasObject(jsonObject,
        AdItemMapper.JSON_KEYS.TPL_DATA.KEY);
  }
}
